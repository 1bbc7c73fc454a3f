/*
 * Holds one category row: an id, a CodeEnum type, a label, text and background colors, and two
 * image resource ids. Only getters are exposed, so values are fixed at construction. The
 * four-argument constructor leaves both colors and the pointer image at 0.
 */
package com.zalvadex;

public class ListItem
{
	private int id;
	private CodeEnum type;
	private String name;
	private int colorTxt;
	private int colorBgr;
	private int pic1;
	private int pic2;

	/**
	 * plate_img_id is stored as pic1, read back by getImgPlateId; pointer_img_id is stored as
	 * pic2, read back by getImgPointerId.
	 */
	public ListItem(int id, CodeEnum type, String name, int color_txt, int color_bgr, int plate_img_id, int pointer_img_id) {
		this.id 		= id;
		this.type 		= type;
		this.pic1 		= plate_img_id;
		this.pic2 		= pointer_img_id;
		this.name 		= name;
		this.colorTxt 	= color_txt;
		this.colorBgr 	= color_bgr;
	}

	public ListItem(int id, CodeEnum type, String name, int plate_img_id) {
		this.id 	= id;
		this.type 	= type;
		this.pic1 	= plate_img_id;
		this.name 	= name;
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
