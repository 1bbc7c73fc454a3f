/*
 * Builds in code a screen for one CodeEnum with the plate and the buttons side by side. A vertical
 * root with the background drawable holds a wrapper whose horizontal container is split into two
 * equal halves: the left half holds the region text and the code-specific plate view, and the
 * right half holds the inflated buttons. An ad banner frame follows the wrapper. The whole tree is
 * built while the base constructor runs InitLayout, and sizes scale with x.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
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

public class LayoutHorizontal extends LayoutObject{

	/**
	 * These are assigned inside InitLayout, which runs from the super constructor before this
	 * class's field initializers; giving these fields an initializer such as = null would wipe the
	 * built views afterwards.
	 */
	LinearLayout mainWrap;
	LinearLayout mainConteiner;
	
	LinearLayout adLayout;
	
	public LayoutHorizontal(CodeEnum code, double x, Activity activity)
	{
		super(code, x, activity);
	}

	@Override
	public void InitLayout() {
		//main layer
		mainLayout = new LinearLayout(context);
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		mainLayout.setBackgroundResource(R.drawable.background);
		
        // The root's weight sum of 1.13 is split between mainWrap (1.0) and the ad frame (0.13),
        // both zero-height, so the wrapper gets 1.0/1.13, about 88.5%, of the root's height and
        // the banner frame about 11.5%.
        LinearLayout.LayoutParams mainLayoutParam = new LinearLayout.LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mainLayoutParam.weight = 1.13f;
        mainLayout.setWeightSum(1.13f);
        mainLayout.setLayoutParams(mainLayoutParam);

        //layer for devision plate and buttons
        mainWrap = new LinearLayout(context);
        mainWrap.setOrientation(LinearLayout.VERTICAL);
		
        LinearLayout.LayoutParams mainWrapParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,  0);
        mainWrapParam.weight = 1.0f;
        mainWrap.setWeightSum(1.0f);
        mainWrap.setLayoutParams(mainWrapParam);
        
        //add to main
        mainLayout.addView(mainWrap);
        
        //layer for division plate and buttons
        mainConteiner = new LinearLayout(context);
        mainConteiner.setOrientation(LinearLayout.HORIZONTAL);
		
        LinearLayout.LayoutParams maParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,  LayoutParams.MATCH_PARENT);
        mainWrapParam.weight = 1.0f;
        mainConteiner.setWeightSum(1.0f);
        mainConteiner.setLayoutParams(maParam);
        
        //add to wrap layer
        mainWrap.addView(mainConteiner);

        //half layer for name region and devision plate
		halfLayoutTop = new LinearLayout(context);
		halfLayoutTop.setOrientation(LinearLayout.VERTICAL);
        
        // Width 0 and weight 0.5 in a container with weight sum 1.0 give each half exactly half
        // the width; halfLayoutTop is added first, so it is the left half.
        LinearLayout.LayoutParams halfLayoutTopParam = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        halfLayoutTopParam.weight = 0.5f;

        halfLayoutTop.setLayoutParams(halfLayoutTopParam);

        //half layer for buttons
        halfLayoutBottom = new LinearLayout(context);
        halfLayoutBottom.setOrientation(LinearLayout.VERTICAL);
        		
        LinearLayout.LayoutParams halfLayoutBottomParam = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        halfLayoutBottomParam.weight = 0.5f;
        halfLayoutBottom.setLayoutParams(halfLayoutBottomParam);

        mainConteiner.addView(halfLayoutTop);
        mainConteiner.addView(halfLayoutBottom);
		
		// getTop must run before getMiddle so the region text sits above the plate, and getAds
		// runs last so its frame is appended after mainWrap.
		getTop();
		getMiddle();
		getButtons();
		getAds();
	}
	
	@Override
	public void getTop()
	{
        //for region name	
	    textViewRegion = new TextView(context);
		
		// Height and text size are base values times x; the int cast truncates, so a base height
		// of 50 at x = 1.5 gives 75 px, and the text size is set in raw pixels, so x is its only
		// scaling.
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
	public void getMiddle()
	{
		// Each case builds the plate object for its code, stores it in m_middleObj, publishes its
		// code TextView as textViewCode and takes its RelativeLayout; a code with no case leaves
		// middleLayout null, and that null still reaches addView.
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
	public void getButtons()
	{
    	// UA_CIVIL and KZ_CIVIL get their own button layouts and all other codes the shared one;
    	// inflating with a null parent ignores the layout's root layout_ attributes, so
    	// halfLayoutBottom applies default params.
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
	public void getAds()
	{
		AdView adView = new AdView(activity);
		adView.setAdUnitId(AppVaribles.ADMOB_MEDIATION_ID);
        adView.setAdSize(AdSize.SMART_BANNER);

        RelativeLayout localFrame = new RelativeLayout(activity);
       
        // Zero height and weight 0.13 give the frame the root's remaining share below mainWrap,
        // and its bottom gravity keeps the smart banner at the frame's lower edge.
        LinearLayout.LayoutParams localFrameParam = new LinearLayout.LayoutParams(AdView.LayoutParams.WRAP_CONTENT,
        												0);
        localFrameParam.weight = 0.13f;
        localFrameParam.gravity = Gravity.CENTER;
        
        localFrame.setLayoutParams(localFrameParam);
        localFrame.setGravity(Gravity.BOTTOM);
        localFrame.addView(adView);
        
        AdRequest adRequest = new AdRequest.Builder()
        .build();
        adView.loadAd(adRequest);

		// An exception from adding the frame is caught and dropped, so the layout is still built,
		// only without the banner.
		try{
			mainLayout.addView(localFrame);
		}
		catch (Exception e)
		{
			e.toString();
		}
	}
	
	public void destroyAds()
	{
		
	}
}
