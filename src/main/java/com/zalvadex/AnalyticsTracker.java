/*
 * Application class that AnalyticsNew casts to in order to get a Google Analytics tracker for the
 * fixed property ID.
 */
package com.zalvadex;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsTracker extends Application {
	private static final String PROPERTY_ID = "UA-00000000-0";

	@Override
	public void onCreate() {
		super.onCreate();
	}

   /**
    * Calls newTracker on every call instead of caching the result, and turns on verbose logging
    * and advertising ID collection each time.
    */
   public synchronized Tracker getTracker(){
    	GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);	    
		analytics.getLogger().setLogLevel(Logger.LogLevel.VERBOSE);
		Tracker tracker = analytics.newTracker(PROPERTY_ID);
	   tracker.enableAdvertisingIdCollection(true);
	   return tracker;
  }
}
