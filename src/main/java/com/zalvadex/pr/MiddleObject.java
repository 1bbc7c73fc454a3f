/*
 * Abstract base for a view built from nested RelativeLayouts and a code TextView; the constructor
 * only stores the multiplier and context and calls none of the five setup hooks that subclasses
 * implement. getLayout returns layoutPlate, which stays null until a subclass assigns it.
 */
package com.zalvadex.pr;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class MiddleObject {

	protected RelativeLayout layoutCodeCase;
	protected RelativeLayout layoutPlate;
	protected RelativeLayout layoutPlateCase;
	protected TextView textViewCode;
	protected double x;
	protected Context context;
	
	
	protected abstract void setCodeCase();
	protected abstract void setPlateCase();
	protected abstract void InitLayout();
	protected abstract void setTextCode();
	protected abstract void setPlateImg();
	
	public MiddleObject(double nMultiplier, Context paramContext){
		
		x = nMultiplier;
		context = paramContext;
	}
	
	public RelativeLayout getLayout(){
		return layoutPlate;
		
	}
	
	public TextView getTextViewCode(){
		return textViewCode;
		
	}
}
