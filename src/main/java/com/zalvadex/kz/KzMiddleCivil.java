/*
 * Builds a Kazakh civil plate view on top of MiddleObject. The constructor calls InitLayout, which
 * makes the outer plate and adds the plate image, then the case layer, which in turn makes the
 * code box and its text. Each step stores its layout in an inherited field that the next step adds
 * into, so the calls must run in this order. Every size is a base value from AppVaribles times the
 * scale x.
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

public class KzMiddleCivil extends MiddleObject{

	public KzMiddleCivil(double nMultiplier, Context context) {
		//родительский конструктор
		super(nMultiplier, context);
		InitLayout();
	}

	
	@Override
	protected void InitLayout() {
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
		imageViewPlate.setImageResource(R.drawable.num_kz_civil);
		// The image and the case layer use the same size, so the case overlays the image exactly.
		// With x at 1.5 both are 337 by 157 pixels (225*1.5 and 105*1.5, cast down).
		RelativeLayout.LayoutParams imageViewPlateParam = new RelativeLayout.LayoutParams((int)(AppVaribles.nPlateW*x), (int)(AppVaribles.nPlateH*x));
		// -1 equals RelativeLayout.TRUE, which turns the centring rule on.
		imageViewPlateParam.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
		imageViewPlateParam.addRule(RelativeLayout.CENTER_VERTICAL, -1);
		imageViewPlate.setLayoutParams(imageViewPlateParam);
		layoutPlate.addView(imageViewPlate);
	}

	
	
	@Override
	protected void setPlateCase() {
		layoutPlateCase = new RelativeLayout(context);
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
		// The code box is 110 by 105 base units, the plate's full height, pinned to the top left
		// of the case layer.
		RelativeLayout.LayoutParams layoutCodeCaseParam = new RelativeLayout.LayoutParams((int)(AppVaribles.nNumCaseKzCivilW*x), (int)(AppVaribles.nNumCaseKzCivilH*x));
		layoutCodeCaseParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT,-1);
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
		textViewCode.setText("001");
		textViewCode.setTextColor(Color.BLACK);
		textViewCode.setTypeface(null, Typeface.NORMAL);
		// Text size is in raw pixels and reuses textCodeUaDipSize; with x at 1.5 it is 68*1.5 =
		// 102 px.
		textViewCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(AppVaribles.textCodeUaDipSize * x));
		textViewCode.setLayoutParams(textViewCodeParam);
		layoutCodeCase.addView(textViewCode);
	}

}
