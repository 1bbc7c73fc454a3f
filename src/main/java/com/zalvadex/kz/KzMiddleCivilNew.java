/*
 * Builds the newer Kazakh civil plate view on MiddleObject in the same chain as KzMiddleCivil.
 * InitLayout makes the plate and adds the image, then the case layer, whose setup makes the code
 * box and then the text. Adding the image first puts the case layer above it in drawing order. The
 * differences are the drawable, a shorter code box pinned top right, and sample text "161" with
 * its own text size.
 */
package com.zalvadex.kz;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvadex.R;
import com.zalvadex.pr.AppVaribles;
import com.zalvadex.pr.MiddleObject;

public class KzMiddleCivilNew extends MiddleObject{

	public KzMiddleCivilNew(double nMultiplier, Context context) {
		//родительский конструктор
		super(nMultiplier, context);
		InitLayout();
	}

	
	@Override
	protected void InitLayout() {
		// The outer plate uses LinearLayout params, full width and wrapping height, so its parent
		// is expected to be a LinearLayout.
		layoutPlate = new RelativeLayout(context);
		LinearLayout.LayoutParams layoutPlateParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutPlate.setLayoutParams(layoutPlateParam);
		
		setPlateImg();
		setPlateCase();
		
	}


	@Override
	protected void setPlateImg() {
		ImageView imageViewPlate = new ImageView(context);
		imageViewPlate.setImageResource(R.drawable.num_kz_civ_new);
		RelativeLayout.LayoutParams imageViewPlateParam = new RelativeLayout.LayoutParams((int)(AppVaribles.nPlateW*x), (int)(AppVaribles.nPlateH*x));
		imageViewPlateParam.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
		imageViewPlateParam.addRule(RelativeLayout.CENTER_VERTICAL, -1);
		imageViewPlate.setLayoutParams(imageViewPlateParam);
		layoutPlate.addView(imageViewPlate);
	}

	
	@Override
	protected void setPlateCase() {
		layoutPlateCase = new RelativeLayout(context);
		// Same size as the image, so the case layer covers it; with x at 2 both are 450 by 210
		// pixels.
		RelativeLayout.LayoutParams layoutPlateCaseParam = new RelativeLayout.LayoutParams((int)(AppVaribles.nPlateW*x), (int)(AppVaribles.nPlateH*x));
		layoutPlateCaseParam.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
		layoutPlateCaseParam.addRule(RelativeLayout.CENTER_VERTICAL, -1);
		layoutPlateCase.setLayoutParams(layoutPlateCaseParam);
		layoutPlate.addView(layoutPlateCase);
		
		setCodeCase();
	}
	
	@Override
	protected void setCodeCase() {
		layoutCodeCase = new RelativeLayout(context);
		// With x at 1.5 the code box is 165 by 135 pixels. It is 15 base units shorter than the
		// plate and aligned right and top.
		RelativeLayout.LayoutParams layoutCodeCaseParam = new RelativeLayout.LayoutParams((int)(AppVaribles.nNumCaseKzCivilNewW*x), (int)(AppVaribles.nNumCaseKzCivilNewH*x));
		layoutCodeCaseParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,-1);
		layoutCodeCaseParam.addRule(RelativeLayout.ALIGN_PARENT_TOP,-1);
		
		layoutCodeCase.setLayoutParams(layoutCodeCaseParam);
		layoutPlateCase.addView(layoutCodeCase);
		
		setTextCode();
	}
	
	@Override
	protected void setTextCode() {
		textViewCode = new TextView(context);
		RelativeLayout.LayoutParams textViewCodeParam = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT , LinearLayout.LayoutParams.WRAP_CONTENT);
		textViewCodeParam.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
		textViewCodeParam.addRule(RelativeLayout.CENTER_VERTICAL, -1);
		textViewCode.setText("161");
		textViewCode.setTextColor(Color.BLACK);
		textViewCode.setTypeface(null, Typeface.NORMAL);
		// Set in raw pixels from textCodeKzCivilNewSize, so at x of 1.5 the text is 105 px.
		textViewCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(AppVaribles.textCodeKzCivilNewSize * x));
		textViewCode.setLayoutParams(textViewCodeParam);
		layoutCodeCase.addView(textViewCode);
	}
}
