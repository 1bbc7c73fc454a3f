/*
 * Builds a scaled plate view in code: a plate image under a same-sized container, whose top-left
 * corner holds a box with centred black text. The constructor starts a fixed chain: InitLayout,
 * then setPlateImg, then setPlateCase, which calls setCodeCase, which calls setTextCode. Each step
 * creates the field the next one adds children to. Every size is an AppVaribles value multiplied
 * by x and truncated to int.
 */
package com.zalvadex.ua;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvadex.R;
import com.zalvadex.pr.AppVaribles;
import com.zalvadex.pr.MiddleObject;

public class UaMiddleCivil extends MiddleObject {

    public UaMiddleCivil(double dMultiplier, Context context){
        // InitLayout reads the inherited context and x, so it is called only after the superclass
        // constructor has returned.
        super(dMultiplier, context);
        InitLayout();
    }

    @Override
    protected void InitLayout() {
        layoutPlate = new RelativeLayout(context);
        // These are LinearLayout params, so the plate fills a LinearLayout parent's width and
        // wraps its height.
        LinearLayout.LayoutParams layoutPlateParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutPlate.setLayoutParams(layoutPlateParam);

        // Order matters here. A RelativeLayout draws later children on top, so adding the image
        // first keeps it behind the code text instead of covering it.
        setPlateImg();
        setPlateCase();
    }




    @Override
    protected void setPlateImg() {
        ImageView imageViewPlate = new ImageView(context);
        imageViewPlate.setImageResource(R.drawable.num_ua);

        // The cast truncates the scaled size; for example, a width of 400 with x at 0.75 gives 300
        // px.
        RelativeLayout.LayoutParams imageViewPlateParam = new RelativeLayout.LayoutParams(
                (int)(AppVaribles.nPlateW * x),
                (int)(AppVaribles.nPlateH * x)
        );

        // -1 is RelativeLayout.TRUE, which centres the image in layoutPlate.
        imageViewPlateParam.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        imageViewPlateParam.addRule(RelativeLayout.CENTER_VERTICAL, -1);

        imageViewPlate.setLayoutParams(imageViewPlateParam);
        layoutPlate.addView(imageViewPlate);
    }

    @Override
    protected void setPlateCase() {
        layoutPlateCase = new RelativeLayout(context);
        // The container matches the image's size and centring, so anchors inside it land on the
        // image's corners.
        RelativeLayout.LayoutParams layoutPlateCaseParam = new RelativeLayout.LayoutParams(
                (int)(AppVaribles.nPlateW * x),
                (int)(AppVaribles.nPlateH * x)
        );

        layoutPlateCaseParam.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        layoutPlateCaseParam.addRule(RelativeLayout.CENTER_VERTICAL, -1);

        layoutPlateCase.setLayoutParams(layoutPlateCaseParam);
        layoutPlate.addView(layoutPlateCase);

        setCodeCase();
    }

    @Override
    protected void setCodeCase(){
        layoutCodeCase = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutCodeCaseParam = new RelativeLayout.LayoutParams(
                (int)(AppVaribles.nNumCaseUaCivilW * x),
                (int)(AppVaribles.nNumCaseUaCivilH * x)
        );

        layoutCodeCaseParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        layoutCodeCaseParam.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);

        layoutCodeCase.setLayoutParams(layoutCodeCaseParam);
        layoutPlateCase.addView(layoutCodeCase);

        setTextCode();
    }

    @Override
    protected void setTextCode(){
        textViewCode = new TextView(context);
        RelativeLayout.LayoutParams textViewCodeParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );

        textViewCodeParam.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        textViewCodeParam.addRule(RelativeLayout.CENTER_VERTICAL, -1);

        textViewCode.setText("001");
        textViewCode.setTextColor(0xFF000000);
        textViewCode.setTypeface(null, Typeface.NORMAL);
        // COMPLEX_UNIT_PX takes raw pixels, so the text scales through x alone, not screen
        // density. A scaled size of 23.9 would truncate to 23.
        textViewCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(AppVaribles.textCodeUaDipSize * x));
        textViewCode.setLayoutParams(textViewCodeParam);

        layoutCodeCase.addView(textViewCode);
    }

}
