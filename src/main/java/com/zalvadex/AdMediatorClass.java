/*
 * Builds a smart-banner AdView, starts an ad request for it and hands it back to the caller, who
 * places it inside a container. The banner starts at zero height, and the container's visibility
 * is changed only by the listener. When an ad loads, the listener makes both the banner and the
 * container visible. The listener works through the adView and mAdConteiner fields that getAdBlock
 * sets, so getAdBlock must run before destroy.
 */
package com.zalvadex;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdMediatorClass {
	public static String ADMOB_PUBLISHER_ID = "ca-app-pub-0000000000000000/0000000000";
   AdView adView = null;  
   Activity mActivity = null;
   ViewGroup mAdConteiner = null;
   
   /**
    * Releases the banner and clears the field, so getAdBlock must be called again before the
    * banner can be shown again.
    */
   public void destroy(){
	   adView.destroy();
	   adView = null;
   }

	/**
	 * Stores the activity and container in fields so the listener can reach them later. The view
	 * is returned without being added to adConteiner.
	 */
	public AdView getAdBlock(Activity activity, ViewGroup adConteiner ){

        mActivity = activity;
		mAdConteiner = adConteiner;
		try {
			adView = new AdView(this.mActivity); 
			adView.setAdSize(AdSize.SMART_BANNER);
			
	        adView.setAdUnitId(ADMOB_PUBLISHER_ID);
	        LinearLayout.LayoutParams adViewParam = new LinearLayout.LayoutParams(		
	                LinearLayout.LayoutParams.WRAP_CONTENT,0); // 0 makes it invisible till loading will be finished
	        // With zero height, the weight decides how much of the parent's spare space the banner
	        // takes once the parent is a weighted LinearLayout.
	        adViewParam.weight = 0.13f;        
	        adViewParam.gravity = Gravity.CENTER;
	        adView.setLayoutParams(adViewParam);

	        adView.setAdListener(new MainAdListener()); 

		} catch (Exception e) {			
			e.printStackTrace();
		} 
        
		AdRequest adRequest =  new AdRequest.Builder().build();
		try {
			adView.loadAd(adRequest);
		}
		 catch (Exception e) {
			e.toString();
		}			
		return adView;     
	}

	/**
	 * Reads the outer fields when the ad arrives, so replacing adView or mAdConteiner before then
	 * changes which views are shown.
	 */
	private class MainAdListener extends AdListener{
	    @Override 
	    public void onAdLoaded() { 
	        super.onAdLoaded();
	        adView.setVisibility(LinearLayout.VISIBLE);			
	        mAdConteiner.setVisibility(LinearLayout.VISIBLE);
	    }
	}

}
