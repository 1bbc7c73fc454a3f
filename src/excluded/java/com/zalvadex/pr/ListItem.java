/*
 * Holds one list entry's data (id, CodeEnum type, name, two image resource ids, text and
 * background colors), set once in the constructor and only read through getters.
 */
package com.zalvadex.pr;

public class ListItem {

    private int id;
    private CodeEnum type;
    private int pic1;
    private int pic2;
    private String name;
    private int colorTxt;
    private int colorBgr;

    /**
     * Arguments come colors first, then picPlate and picPointer, which land in pic1 and pic2 and
     * come back out through getImgPlateId and getImgPointerId.
     */
    public ListItem(int id, CodeEnum type, String name, int colorTxt, int colorBgr, int picPlate, int picPointer)
    {
        this.id = id;

        this.type = type;
        this.pic1 = picPlate;
        this.pic2 = picPointer;

        this.name = name;
        this.colorTxt = colorTxt;
        this.colorBgr = colorBgr;
    }

    public int getId() {
        return id;
    }

    public CodeEnum getType() {
        return type;
    }

    public int getImgPlateId() {
        return pic1;
    }

    public int getImgPointerId() {
        return pic2;
    }

    public String getName() {
        return name;
    }

    public int getColorTxt() {
        return colorTxt;
    }

    public int getColorBgr() {
        return colorBgr;
    }
}
