/*
 * Builds a scaled plate view in code from the num_ua_pol image, with a same-sized container on top
 * whose bottom-left box shows centred white text. A single chain runs from the constructor:
 * InitLayout makes the root and calls setPlateImg, then setPlateCase, which calls setCodeCase,
 * which calls setTextCode. Each call creates the field the next one attaches to. Layout and sizes
 * match UaMiddleCivilOld; the image and text colour differ.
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

public class UaMiddlePolice extends MiddleObject {

    public UaMiddlePolice(double dMultiplier, Context context){
        // Because InitLayout uses the inherited context and x, it is called only once super has
        // run.
        super(dMultiplier, context);
        InitLayout();
    }

    @Override
    protected void InitLayout() {
        layoutPlate = new RelativeLayout(context);
        // These are LinearLayout params, so the root fills its LinearLayout parent's width and
        // wraps its height.
        LinearLayout.LayoutParams layoutPlateParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutPlate.setLayoutParams(layoutPlateParam);

        // The image is added before the container: RelativeLayout draws later children on top, so
        // reversing these calls would cover the text.
        setPlateImg();
        setPlateCase();
    }

    @Override
    protected void setPlateImg() {
        ImageView imageViewPlate = new ImageView(context);
        imageViewPlate.setImageResource(R.drawable.num_ua_pol);

        // The int cast truncates each scaled size; for example, 520 × 0.6 = 312 px exactly, while
        // 521 × 0.6 = 312.6 also becomes 312.
        RelativeLayout.LayoutParams imageViewPlateParam = new RelativeLayout.LayoutParams(
                (int)(AppVaribles.nPlateW * x),
                (int)(AppVaribles.nPlateH * x)
        );

        imageViewPlateParam.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        imageViewPlateParam.addRule(RelativeLayout.CENTER_VERTICAL, -1);

        imageViewPlate.setLayoutParams(imageViewPlateParam);
        layoutPlate.addView(imageViewPlate);
    }

    @Override
    protected void setPlateCase() {
        layoutPlateCase = new RelativeLayout(context);
        // The container has the image's size and centring, so corner anchors inside it match the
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
                (int)(AppVaribles.nNumCaseUaPolW * x),
                (int)(AppVaribles.nNumCaseUaPolH * x)
        );

        // The code box sits in the container's bottom-left corner.
        layoutCodeCaseParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        layoutCodeCaseParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);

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

        textViewCode.setText("04");
        // The text is opaque white in ARGB, where UaMiddleCivilOld uses black with the same
        // layout.
        textViewCode.setTextColor(0xFFFFFFFF);
        textViewCode.setTypeface(null, Typeface.NORMAL);
        // The size is given in pixels, so it tracks x rather than screen density, and the cast
        // drops any fraction.
        textViewCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(AppVaribles.textCodeUaPolSize * x));
        textViewCode.setLayoutParams(textViewCodeParam);

        layoutCodeCase.addView(textViewCode);
    }

}
