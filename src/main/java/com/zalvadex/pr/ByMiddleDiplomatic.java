/*
 * Builds the plate view for a diplomatic plate as a stack of nested RelativeLayouts. The
 * constructor passes the scale and context to MiddleObject and then runs InitLayout. InitLayout
 * creates the full-width outer layout, setPlateImg adds the centred plate picture, and
 * setPlateCase adds a transparent box of the same size over it. setPlateCase calls setCodeCase,
 * which pins a code box to that box's top-left corner, and setCodeCase calls setTextCode, which
 * centres the white code text inside. Each step adds a view to the container made by the step
 * before it, so the calls must run in this order.
 */
package com.zalvadex.pr;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvadex.R;

public class ByMiddleDiplomatic extends MiddleObject {

    public ByMiddleDiplomatic(double mult, Context mContext){
        super(mult,mContext);
        // Runs after super returns, so the inherited context and scale are available to every
        // build step.
        InitLayout();
    }

    @Override
    protected void InitLayout() {
        layoutPlate = new RelativeLayout(context);
        LinearLayout.LayoutParams layoutPlateParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutPlate.setLayoutParams(layoutPlateParams);

        setPlateImg();
        setPlateCase();
    }

    @Override
    protected void setPlateImg() {
        ImageView imageViewPlate = new ImageView(context);
        imageViewPlate.setImageResource(R.drawable.nums_dip);
        // Plate size is the base width and height times the scale and truncated to whole pixels; a
        // product of 30.7 gives 30.
        RelativeLayout.LayoutParams plateParams = new RelativeLayout.LayoutParams((int) (AppVaribles.nPlateW * x), (int) (AppVaribles.nPlateH * x));
        plateParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        plateParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        imageViewPlate.setLayoutParams(plateParams);
        layoutPlate.addView(imageViewPlate);
    }

    @Override
    protected void setPlateCase() {
        layoutPlateCase = new RelativeLayout(context);
        // This box uses the same size and centring as the image so its children line up with the
        // picture beneath it.
        RelativeLayout.LayoutParams layoutPlateCaseParams = new RelativeLayout.LayoutParams((int) (AppVaribles.nPlateW * x), (int) (AppVaribles.nPlateH * x));
        layoutPlateCaseParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutPlateCaseParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        layoutPlateCase.setLayoutParams(layoutPlateCaseParams);
        layoutPlate.addView(layoutPlateCase);
        setCodeCase();
    }

    @Override
    protected void setCodeCase() {
        layoutCodeCase = new RelativeLayout(context);
        // The code box reuses the Russian diplomatic code-box size constants.
        RelativeLayout.LayoutParams layoutCodeCaseParams = new RelativeLayout.LayoutParams((int) (AppVaribles.nNumCaseRusDipW * x),
                (int) (AppVaribles.nNumCaseRusDipH * x));
        layoutCodeCaseParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        layoutCodeCaseParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);

        layoutCodeCase.setLayoutParams(layoutCodeCaseParams);
        layoutPlateCase.addView(layoutCodeCase);
        setTextCode();
    }

    @Override
    protected void setTextCode() {
        textViewCode = new TextView(context);
        RelativeLayout.LayoutParams textViewCodeParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        textViewCodeParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        textViewCodeParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        // Starting text shown until the activity replaces it through the inherited code view.
        textViewCode.setText("001");
        textViewCode.setTextColor(Color.WHITE);
        textViewCode.setTypeface(null, Typeface.NORMAL);
        // The size is cast to int before use, so fractional pixels are dropped.
        textViewCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (AppVaribles.textCodeRusDipSize * x));

        textViewCode.setLayoutParams(textViewCodeParams);
        layoutCodeCase.addView(textViewCode);

    }
}
