/*
 * Sends Google Analytics screen views and events through a Tracker taken from the application
 * object, which must be an AnalyticsTracker. The constructor fetches that tracker once, and
 * sendScreen and the three sendEvent overloads all reuse it, so an instance has to be built before
 * any hit is sent. The static strings are ready-made screen names, button labels and categories
 * for callers to pass in. The shorter sendEvent forms fill in a fixed action, and in the shortest
 * form a fixed category as well.
 */
package com.zalvadex.services;

import android.app.Activity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsNew {

	public static String TRAVELS_VIEWER = "Travels viewer";
	public static String TRAVELS_LIST = "Travels list";	
	public static String DROM_MAIN = "Drom main";
	public static String NEWS_LIST = "News list";	
	public static String NEWS_VIEWER = "News viewer";
	public static String ARTICLES_LIST = "Articles list";
	public static String AUTO_LIST = "Auto list";
	public static String AUTO_CARD = "Auto card";
	public static String COMMENTS_VIEWER = "Comments viewer";
	
	public static String EXIT_BUTTON = "Exit button";
	public static String ABOUT_BUTTON = "About button";
	public static String RATE_BUTTON = "Rate button";
    public static String SHARE_BUTTON = "Share button";
    public static String FAVORITES_BUTTON = "Favorites button";
    
    public static String CATEGORY_ALL_NEWS = "All news";
    public static String CATEGORY_NEWS_VIEWER = "News Viewer";
    public static String CATEGORY_ALL_CARS = "All cars";
    public static String CATEGORY_CAR_CARD = "Car card";
    public static String CATEGORY_ALL_TRAVELS = "All travels";
    public static String CATEGORY_TRAVELS_VIEWER = "Travels viewer";
    public static String CATEGORY_DROM = "Drom";
	
	/**
	 * Every send method uses this tracker; it stays null if the lookup in the constructor throws.
	 */
	Tracker mTracker;
	Activity mActivity;
	
	public AnalyticsNew(Activity activity) {
		mActivity = activity;
		try {
			// The cast requires the application class to be AnalyticsTracker; a ClassCastException
			// or any other failure is printed and swallowed.
			mTracker = ((AnalyticsTracker) activity.getApplication()).getTracker();
		} catch (Exception e) {
			e.printStackTrace();
			
		}
	}



    public void sendScreen(String screen_name) {

        // The screen name is set on the tracker itself, so it stays attached to later hits from
        // this tracker as well as this view hit.
        mTracker.setScreenName(screen_name);
        mTracker.send(new HitBuilders.AppViewBuilder().build());
    }

    public void sendEvent(String category, String action, String label) {
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }
	
    public void sendEvent(String category, String label) {
    	// Two-argument form with the action fixed to Pressed; for example,
    	// sendEvent(CATEGORY_ALL_NEWS, x) sends category All news, action Pressed and label x.
    	String action = "Pressed";
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }    
    
    public void sendEvent(String label) {
    	// One-argument form that fixes both the category, Buttons, and the action, Pressed,
    	// leaving only the label up to the caller.
    	String category = "Buttons";
    	String action = "Pressed";
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }    
    
}
