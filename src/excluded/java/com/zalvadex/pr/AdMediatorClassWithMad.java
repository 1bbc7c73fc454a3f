/*
 * Builds a weighted bottom banner frame like AdMediatorClass, but hands the AdMob view to a
 * mediation adapter that shows banners in it. getAdBlock creates the view, the adapter and the
 * frame, and destroyAds later asks that same adapter to dismiss.
 */
package com.zalvadex.pr;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.norlenia.ads.mediation.admob.AdMobMadAdapter;

/**
 * Shows a standard AdMob banner through the NORLENIA adapter, in the same weighted frame as
 * AdMediatorClass.
 */
public class AdMediatorClassWithMad {
	 
		private static final String ADLAB_PUBLISHER_ID = "YOUR_ADLAB_PUBLISHER_ID";
		private static final String MY_SPACE_ID = "YOUR_NORLENIA_ID";
		private static final String ADMOB_LABEL = "NORLENIA_CUSTOM_EVENT_LABEL";
		private static final String MEDIATION_ID = "YOUR_ADMOB_NORLENIA_MEDIATION_UNIT_ID";
		private static String MAD_PUBLISHER_ID = "YOUR_NORLENIA_ID";
		private static String ADMOB_MEDIATION_ID = "YOUR_ADMOB_MEDIATION_UNIT_ID";
		private static String ADMOB_PUBLISHER_ID = "YOUR_ADMOB_BANNER_UNIT_ID";
		
		private AdMobMadAdapter mAdMobAdapter;
		private AdView mAdMobView;
		AdView adView = null;
		Activity mActivity = null;

		
		
		public RelativeLayout getAdBlock(Activity activity) {
			mActivity = activity;
			
			mAdMobView = new AdView(activity);
			mAdMobView.setAdUnitId(MEDIATION_ID);
			mAdMobView.setAdSize(AdSize.BANNER);
			// The adapter gets the view together with the custom event label and the space id. It
			// is kept in a field so destroyAds can reach the same instance.
			mAdMobAdapter = new AdMobMadAdapter(mAdMobView, ADMOB_LABEL, MY_SPACE_ID);
			RelativeLayout localFrame = new RelativeLayout(mActivity);
			
			LinearLayout.LayoutParams localFrameParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0);
	        localFrameParam.weight = 0.13f;
	        localFrameParam.gravity = Gravity.CENTER;

			localFrame.setLayoutParams(localFrameParam);
			localFrame.setGravity(Gravity.BOTTOM);
			
			try {
				
				// The view is attached to the frame before showBanners runs, so the adapter works
				// on a view that is already in the layout.
				localFrame.addView(mAdMobView);	
				mAdMobAdapter.showBanners();
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return localFrame;
		}
		
		/**
		 * Call only after getAdBlock, since that is where mAdMobAdapter is created.
		 */
		public void destroyAds(){
			mAdMobAdapter.dismiss();
		}

}
