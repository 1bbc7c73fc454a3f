/*
 * Builds in code a screen for one CodeEnum with the plate above the buttons. A vertical root with
 * the background drawable stacks three parts: a top part holding the region text and the
 * code-specific plate view, a bottom part holding the inflated buttons, and an ad block obtained
 * from AdMediatorClass. The tree is built while the base constructor runs InitLayout, and sizes
 * scale with x.
 */
package com.zalvadex.pr;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvadex.AdMediatorClass;
import com.zalvadex.CodeEnum;
import com.zalvadex.R;
import com.zalvadex.kz.KzMiddleCivil;
import com.zalvadex.kz.KzMiddleCivilNew;
import com.zalvadex.rus.RusMiddleCivil;
import com.zalvadex.rus.RusMiddleDiplomatic;
import com.zalvadex.rus.RusMiddleMilitary;
import com.zalvadex.ua.UaMiddleCivil;
import com.zalvadex.ua.UaMiddleCivilOld;
import com.zalvadex.ua.UaMiddleDiplomatic;
import com.zalvadex.ua.UaMiddlePolice;

public class LayoutVertical extends LayoutObject{

	/**
	 * This is assigned in getAds during the super constructor, before this class's field
	 * initializers run; an initializer on this field would overwrite the mediator afterwards.
	 */
	AdMediatorClass mAdMediator;
	
	public LayoutVertical(CodeEnum code, double x, Activity activity) {
		super(code, x, activity);
	}

	@Override
	public void InitLayout() {
		//main layer
		mainLayout = new LinearLayout(context);
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		mainLayout.setBackgroundResource(R.drawable.background);
		
        // The halves take 0.48 and 0.52 of the 1.13 weight sum, leaving 0.13 unclaimed; with zero
        // heights the top gets 0.48/1.13, about 42.5%, and the bottom 0.52/1.13, about 46%, of the
        // space that the weights share out.
        LinearLayout.LayoutParams mainLayoutParam = new LinearLayout.LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mainLayoutParam.weight = 1.13f;
        mainLayout.setWeightSum(1.13f);        
        mainLayout.setLayoutParams(mainLayoutParam);
        
        //half layer for name region and devision plate
		halfLayoutTop = new LinearLayout(context);
		halfLayoutTop.setOrientation(LinearLayout.VERTICAL);
        
        LinearLayout.LayoutParams halfLayoutTopParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        halfLayoutTopParam.weight = 0.48f;

        halfLayoutTop.setLayoutParams(halfLayoutTopParam);
        
        //half layer for buttons
        halfLayoutBottom = new LinearLayout(context);
        halfLayoutBottom.setOrientation(LinearLayout.VERTICAL);
        		
        LinearLayout.LayoutParams halfLayoutBottomParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        halfLayoutBottomParam.weight = 0.52f;
        halfLayoutBottom.setLayoutParams(halfLayoutBottomParam);
        
        // Top is added before bottom, so it sits above; the ad block from getAds is appended after
        // both.
        mainLayout.addView(halfLayoutTop);
        mainLayout.addView(halfLayoutBottom);
		
		// getTop runs before getMiddle so the region text sits above the plate inside
		// halfLayoutTop.
		getTop();
		getMiddle();
		getButtons();
		getAds();
	}

	@Override
	public void getTop() {
		//for region name	
	    textViewRegion = new TextView(context);
		
		// Height and text size are base values times x; the cast truncates, so a base of 50 at x =
		// 1.5 gives 75 px, and the text size is in raw pixels.
		LinearLayout.LayoutParams textViewRegionParam =
            new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                (int)(AppVaribles.nDecriptionH * x)
            );
		
		textViewRegionParam.gravity = Gravity.CENTER;
		// The text starts as a fixed region name; callers change it through getTextViewRegion.
		textViewRegion.setText("Ямало-Ненецкий автономный округ");
		textViewRegion.setTextColor(Color.WHITE);
		textViewRegion.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(AppVaribles.textRegionSize * x));
		textViewRegion.setGravity(Gravity.CENTER);
		textViewRegion.setLayoutParams(textViewRegionParam);
		
		halfLayoutTop.addView(textViewRegion);
	}

	@Override
	public void getMiddle() {
		// Each case builds the plate object for its code, stores it in m_middleObj and publishes
		// its code TextView as textViewCode; a code with no case leaves middleLayout null, which
		// still reaches addView.
		RelativeLayout middleLayout = null;
		
		switch(code)
		{
			//RUSSIA >>>
			case RUS_CIVIL:
				m_middleObj = new RusMiddleCivil(x, context);
				textViewCode = m_middleObj.getTextViewCode();
				middleLayout = m_middleObj.getLayout();
				break;
			case RUS_DIPLOMATIC:
				m_middleObj = new RusMiddleDiplomatic(x, context);
				textViewCode = m_middleObj.getTextViewCode();
				middleLayout = m_middleObj.getLayout();
				break;
			case RUS_MILITARY:
				m_middleObj = new RusMiddleMilitary(x, context);
				textViewCode = m_middleObj.getTextViewCode();
				middleLayout = m_middleObj.getLayout();
				break;
			//UKRAINE >>>
			case UA_CIVIL:
				m_middleObj = new UaMiddleCivil(x, context);
				textViewCode = m_middleObj.getTextViewCode();
				middleLayout = m_middleObj.getLayout();
				break;
			case UA_CIVIL_OLD:
				m_middleObj = new UaMiddleCivilOld(x, context);
				textViewCode = m_middleObj.getTextViewCode();
				middleLayout = m_middleObj.getLayout();
				break;
			case UA_DIPLOMATIC:
				m_middleObj = new UaMiddleDiplomatic(x, context);
				textViewCode = m_middleObj.getTextViewCode();
				middleLayout = m_middleObj.getLayout();
				break;
			case UA_POLICE:
				m_middleObj = new UaMiddlePolice(x, context);
				textViewCode = m_middleObj.getTextViewCode();
				middleLayout = m_middleObj.getLayout();
				break;
			//KAZAKYSTAN >>>
			case KZ_CIVIL:
				m_middleObj = new KzMiddleCivil(x, context);
				textViewCode = m_middleObj.getTextViewCode();
				middleLayout = m_middleObj.getLayout();
				break;
			case KZ_CIVIL_NEW:
				m_middleObj = new KzMiddleCivilNew(x, context);
				textViewCode = m_middleObj.getTextViewCode();
				middleLayout = m_middleObj.getLayout();
				break;
			//BELARUS >>>
			case BY_DIPLOMATIC:
				m_middleObj = new ByMiddleDiplomatic(x, context);
				textViewCode = m_middleObj.getTextViewCode();
				middleLayout = m_middleObj.getLayout();
				break;
		}
		
		halfLayoutTop.addView(middleLayout);
	}

	@Override
	public void getButtons() {
		
		// UA_CIVIL and KZ_CIVIL have their own button layouts and other codes the shared one; with
		// a null parent the layout's root layout_ attributes are not applied.
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    
		switch(code)
		{
			case UA_CIVIL:
				halfLayoutBottom.addView(layoutInflater.inflate(R.layout.buttons_ua, null, false));
				break;
			case KZ_CIVIL:
				halfLayoutBottom.addView(layoutInflater.inflate(R.layout.buttons_kz, null, false));
				break;
			default:
				halfLayoutBottom.addView(layoutInflater.inflate(R.layout.buttons, null, false));
				break;
		}
	}

	@Override
	public void getAds() {
		// The mediator gets the activity and the root and returns the view to append; keeping it
		// in mAdMediator leaves it reachable after getAds returns.
		mAdMediator = new AdMediatorClass();
		mainLayout.addView(mAdMediator.getAdBlock(activity, mainLayout));
	}

	@Override
	public void destroyAds() {
	}
}
