/*
 * Sends a screen-view hit for the given screen name through the tracker held by the application
 * object, which must be an AnalyticsTracker. Any failure, including a failed cast, shows a long
 * error toast instead.
 */
package com.calsavo;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.zalvadex.AnalyticsTracker;

public class Analytics {
	private Tracker mGaTracker;
	
	public void Init(Activity wich_activity, String analytic_id){
		 
		try{
			// Get tracker.
			mGaTracker = ((AnalyticsTracker) wich_activity.getApplication()).getTracker();
			mGaTracker.setScreenName(analytic_id);
			mGaTracker.send(new HitBuilders.AppViewBuilder().build());
		}
		catch (Exception e){
			Toast.makeText(wich_activity, "Error: Analytics init", Toast.LENGTH_LONG).show();
		}
	}
	
}
