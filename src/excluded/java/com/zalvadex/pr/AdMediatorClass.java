/*
 * Builds a bottom-gravity banner frame for an activity: getAdBlock stores the activity, puts a
 * smart-banner AdMob view inside a RelativeLayout, starts loading an ad, and returns the frame for
 * the caller to place.
 */
package com.zalvadex.pr;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.mediation.customevent.CustomEventExtras;

public class AdMediatorClass {
	 
	private static final String ADLAB_PUBLISHER_ID = "YOUR_ADLAB_PUBLISHER_ID";
	private static String MAD_PUBLISHER_ID = "YOUR_NORLENIA_ID";
	private static String ADMOB_MEDIATION_ID = "YOUR_ADMOB_MEDIATION_UNIT_ID";
	private static String ADMOB_PUBLISHER_ID = "YOUR_ADMOB_BANNER_UNIT_ID";
		AdView adView = null;
		Activity mActivity = null;

		public RelativeLayout getAdBlock(Activity activity) {
			mActivity = activity;

			CustomEventExtras extraNorleNia = new CustomEventExtras();
			new CustomEventExtras();


			AdRequest adRequest = new AdRequest.Builder()
			.addNetworkExtras(extraNorleNia)
			.build();
		
			RelativeLayout localFrame = new RelativeLayout(mActivity);
			
			// Zero height plus weight 0.13 lets a vertical LinearLayout parent size the frame from
			// its leftover space, so the frame must go into a LinearLayout.
			LinearLayout.LayoutParams localFrameParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0);
	        localFrameParam.weight = 0.13f;
	        localFrameParam.gravity = Gravity.CENTER;

			localFrame.setLayoutParams(localFrameParam);
			localFrame.setGravity(Gravity.BOTTOM);
			
			try {
				adView = new AdView(mActivity);
				adView.setAdUnitId(ADMOB_PUBLISHER_ID);
				adView.setAdSize(AdSize.SMART_BANNER);
				localFrame.addView(adView);	
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Loading sits in its own try, so a failed load still returns the frame.
			try {
				adView.loadAd(adRequest);
			} catch (Exception e) {
				e.toString();
				 
			}
			
			return localFrame;
		}
		

}
