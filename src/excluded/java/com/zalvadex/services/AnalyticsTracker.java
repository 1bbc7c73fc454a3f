/*
 * Application subclass that hands out Google Analytics trackers for the property ID constant with
 * advertising ID collection switched on; each synchronized getTracker call builds a new Tracker.
 */
package com.zalvadex.services;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsTracker extends Application {
	
	private static final String PROPERTY_ID = "UA-XXXXXXXX-X";//GA

	public synchronized Tracker getTracker() {
		GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
		analytics.getLogger().setLogLevel(0);
		Tracker tracker = analytics.newTracker(PROPERTY_ID);
		tracker.enableAdvertisingIdCollection(true);
		return tracker;
	}
}
