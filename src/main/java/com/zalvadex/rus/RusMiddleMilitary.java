/*
 * Builds the view tree for a military plate. It is a RelativeLayout holding the military drawable,
 * a same-size overlay, a code box pinned to the overlay's top-right corner, and a centred bold
 * white sample code. The steps form a chain in which each creates a container and calls the next:
 * InitLayout, setPlateImg, setPlateCase, setCodeCase, setTextCode. Each child is therefore added
 * to a parent that already exists.
 */
package com.zalvadex.rus;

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

public class RusMiddleMilitary extends MiddleObject {
		
	public RusMiddleMilitary(double nMultiplier, Context context) {
		super(nMultiplier, context);
		// Builds the views once the super constructor returns, because every step reads the
		// inherited context and x.
		InitLayout();
	}

	@Override
	protected void InitLayout() {
		layoutPlate = new RelativeLayout(context);
		// LinearLayout params, so the plate fills its parent's width and wraps its content's
		// height inside a LinearLayout.
		LinearLayout.LayoutParams layoutPlateParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
			LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutPlate.setLayoutParams(layoutPlateParam);
		// The image goes in before the overlay, so RelativeLayout paints the overlay and code text
		// over the image.
		setPlateImg();
		setPlateCase();
	}

	@Override
	protected void setPlateImg() {
		ImageView imageViewPlate = new ImageView(context);
		imageViewPlate.setImageResource(R.drawable.nums_mil);
		// Each side is an AppVaribles constant times x, truncated to int. For example, 100 at an x
		// of 3.61 gives 361 pixels.
		android.widget.RelativeLayout.LayoutParams imageViewPlateParam = new RelativeLayout.LayoutParams((int)(AppVaribles.nPlateW
				* x), (int)(AppVaribles.nPlateH * x));
		imageViewPlateParam.addRule(RelativeLayout.CENTER_HORIZONTAL,
			RelativeLayout.TRUE);
		imageViewPlateParam.addRule(RelativeLayout.CENTER_VERTICAL,
			RelativeLayout.TRUE);
		imageViewPlate.setLayoutParams(imageViewPlateParam);
		layoutPlate.addView(imageViewPlate);
	}

	@Override
	protected void setPlateCase() {
		layoutPlateCase = new RelativeLayout(context);
		RelativeLayout.LayoutParams layoutPlateCaseParam = new RelativeLayout.LayoutParams((int)(AppVaribles.nPlateW * x),
			(int)(AppVaribles.nPlateH * x));
		layoutPlateCaseParam.addRule(RelativeLayout.CENTER_HORIZONTAL,
			RelativeLayout.TRUE);
		layoutPlateCaseParam.addRule(RelativeLayout.CENTER_VERTICAL,
			RelativeLayout.TRUE);
		layoutPlateCase.setLayoutParams(layoutPlateCaseParam);	
		layoutPlate.addView(layoutPlateCase);
		setCodeCase();
	}

	@Override
	protected void setCodeCase() {
		layoutCodeCase = new RelativeLayout(context);
		// Uses the same box constants and top-right corner as the civil plate.
		RelativeLayout.LayoutParams layoutCodeCaseParam = new RelativeLayout.LayoutParams((int)(AppVaribles.nNumCaseW * x),
			(int)(AppVaribles.nNumCaseH * x));
		layoutCodeCaseParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
			RelativeLayout.TRUE);
		layoutCodeCaseParam.addRule(RelativeLayout.ALIGN_PARENT_TOP,
			RelativeLayout.TRUE);
		layoutCodeCase.setLayoutParams(layoutCodeCaseParam);		
		layoutPlateCase.addView(layoutCodeCase);
		setTextCode();
	}

	@Override
	protected void setTextCode(){
		textViewCode = new TextView(context);
		RelativeLayout.LayoutParams textViewCodeParam = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		textViewCodeParam.addRule(RelativeLayout.CENTER_HORIZONTAL,
				RelativeLayout.TRUE);
		textViewCodeParam.addRule(RelativeLayout.CENTER_VERTICAL,
				RelativeLayout.TRUE);
		textViewCode.setText("21");
		textViewCode.setTextColor(Color.WHITE);
		textViewCode.setTypeface(null, Typeface.BOLD);
		// Raw-pixel size scaled by x, truncated to int before it is passed in.
		textViewCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(AppVaribles.textCodeSize * x));
		textViewCode.setLayoutParams(textViewCodeParam);
		layoutCodeCase.addView(textViewCode);		
	}
}
