/*
 * Builds a smart-banner ad view for the given activity, starts loading an ad into it, and shows
 * the caller's container once an ad arrives. getAdBlock stores the activity and container in
 * fields that the inner listener reads later, so the container passed in should be the one the
 * returned view is added to.
 */
package com.calsavo;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout.LayoutParams;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdMediatorClass {
	
	private static final String ADLAB_PUBLISHER_ID = "YOUR_ADLAB_PUBLISHER_ID"; 
	public static String ADMOB_PUBLISHER_ID = "YOUR_ADMOB_AD_UNIT_ID";
	private static String MAD_PUBLISHER_ID = "YOUR_MAD_PUBLISHER_ID"; 
	private static String ADMOB_MEDIATION_ID ="YOUR_ADMOB_MEDIATION_ID"; 
	
	AdView adView = null;
	Activity mActivity = null;
	FrameLayout mAdConteiner = null;
	
	/**
	 * Returns the ad view even when setup or the load request threw, because errors inside the two
	 * try blocks are only printed or discarded.
	 */
	public AdView getAdBlock(Activity activity, FrameLayout adConteiner){
		
		mActivity = activity;
		mAdConteiner = adConteiner;
		
		try{
			adView = new AdView(mActivity);
			adView.setAdUnitId(ADMOB_PUBLISHER_ID);
			adView.setAdSize(AdSize.SMART_BANNER);
			
			LayoutParams adViewParam = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			adViewParam.gravity = Gravity.CENTER;
			adView.setLayoutParams(adViewParam);
			adView.setAdListener(new MainAdListener());
		}
		catch (Exception e){
			e.printStackTrace();	
		}
		
		AdRequest adRequest = new AdRequest.Builder().build();
		
		try{
			adView.loadAd(adRequest);
		}
		catch (Exception e){
			e.toString();
		}

		return adView;
	}
	
	/**
	 * The container becomes visible only in onAdLoaded, so a failed load leaves the visibility the
	 * layout gave it.
	 */
	private class MainAdListener extends AdListener{
		@Override
		public void onAdLoaded() {
			
			super.onAdLoaded();
			mAdConteiner.setVisibility(View.VISIBLE);
		}
	}

}
