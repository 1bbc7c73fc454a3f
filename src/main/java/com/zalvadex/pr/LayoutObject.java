/*
 * Base for the screen layouts: holds the CodeEnum, scale x, activity and shared views, and runs
 * InitLayout from its constructor, so the subclass's whole view tree exists once construction
 * returns.
 */
package com.zalvadex.pr;

import com.zalvadex.CodeEnum;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LayoutObject {

	LinearLayout mainLayout;
	LinearLayout halfLayoutTop;
	LinearLayout halfLayoutBottom;
	TextView textViewRegion;
	
	TextView textViewCode;
	
	CodeEnum code;
	double x = 1.0;
	Activity activity = null;
	Context context  = null;

	
	MiddleObject m_middleObj;
	
	public LayoutObject(CodeEnum code, double x, Activity activity)
	{
		this.code = code;
		this.x = x;
		this.activity = activity;
		this.context = activity;
			
		// This runs before subclass field initializers, so subclass fields set during InitLayout
		// must not have initializers.
		InitLayout();
	}
	
	public LinearLayout getLayout()
	{
		return mainLayout;
	}
	
	public TextView getTextViewCode()
	{
		return textViewCode;
	}
	
	public TextView getTextViewRegion()
	{
		return textViewRegion;
	}
	
	public abstract void InitLayout();
	public abstract void getTop();
	public abstract void getMiddle();
	public abstract void getButtons();
	public abstract void getAds();
	
	public abstract void destroyAds();
}
