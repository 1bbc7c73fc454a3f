/*
 * Reports one Google Analytics screen view per call to Init, naming the screen after a CodeEnum
 * value and adding a suffix for searches. Init first fetches a tracker from the application, which
 * must be an AnalyticsTracker. It then calls initView, which maps the code to one of the static
 * names and sends the view. The tracker is kept in a field between the two steps.
 */
package com.zalvadex.services;

import android.app.Activity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.zalvadex.AnalyticsTracker;
import com.zalvadex.CodeEnum;

public class RegionAnalytics {
	
	private Tracker mGaTracker;
	
	private static String RUS_CIVIL = "/RUS_CIVIL";
	private static String RUS_MILITARY = "/RUS_MILITARY";
	private static String RUS_DIPLOMATIC = "/RUS_DIPLOMATIC";
	private static String RUS_POLICE = "/RUS_POLICE";

	private static String UA_DIPLOMATIC = "/UA_DIPLOMATIC";
	private static String UA_CIVIL = "/UA_CIVIL";
	private static String UA_CIVIL_OLD = "/UA_CIVIL_OLD";
	private static String UA_POLICE = "/UA_POLICE";

	private static String KZ_CIVIL = "/KZ_CIVIL";
	private static String KZ_CIVIL_NEW = "/KZ_CIVIL_NEW";

	private static String BY_DIPLOMATIC = "/BY_DIPLOMATIC";
	private static String BY_CIVIL = "/BY_CIVIL";
	private static String SEARCH = "_SEARCH";
	private static String KG = "KG_CIVIL";
	
	public RegionAnalytics(){
		
	}
	
	public void Init(Activity activity, CodeEnum code, boolean isSearch){
		try {
			// A failed cast or lookup is printed, and execution continues into initView with
			// whatever value the field already held.
			mGaTracker = ((AnalyticsTracker) activity.getApplication()).getTracker();
		} catch (Exception e) {
			e.printStackTrace();
			
		}
		
		initView(code, isSearch);
		
		
	}
	
	private void initView(CodeEnum code, boolean isSearch){
		
		String result = "";
		
		 // Each case copies the matching constant; a code with no case here keeps result at its
		 // initial value.
		 switch (code){
		 
		 case RUS_CIVIL:
			 result = RUS_CIVIL;
		 break;	 
		 case RUS_DIPLOMATIC:
			 result = RUS_DIPLOMATIC;
		 break;
		 case RUS_MILITARY:
			 result = RUS_MILITARY;
		 break;	
		 case RUS_POLICE:
			 result = RUS_POLICE;
		 break;
		 case UA_CIVIL:
			 result = UA_CIVIL;
		 break;
		 case UA_CIVIL_OLD:
			 result = UA_CIVIL_OLD;
		 break;
		 case UA_DIPLOMATIC:
			 result = UA_DIPLOMATIC;
		 break;
		 case UA_POLICE:
			 result = UA_POLICE;
		 break;
		 case KZ_CIVIL:
			 result = KZ_CIVIL;
		 break;
		 case KZ_CIVIL_NEW:
			 result = KZ_CIVIL_NEW;
		 break;
		 case BY_CIVIL:
			 result = BY_CIVIL;
		 break;
		 case BY_DIPLOMATIC:
			 result = BY_DIPLOMATIC;
		 break;
		 case KG:
			 result = KG;
		 break;
		 }	
		 
		 // Worked example: UA_CIVIL with isSearch true sends /UA_CIVIL_SEARCH, while KG gives
		 // KG_CIVIL_SEARCH because that constant has no leading slash.
		 if(isSearch){
			 result += SEARCH;
		 }
		
		// setScreenName stays on the tracker, so the AppViewBuilder hit that follows carries this
		// name.
		mGaTracker.setScreenName(result);
		mGaTracker.send(new HitBuilders.AppViewBuilder().build());		
		
	}
}
