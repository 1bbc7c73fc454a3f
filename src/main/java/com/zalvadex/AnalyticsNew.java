/*
 * Sends Google Analytics screen views and events through a Tracker that it gets from the
 * application object. That application object must be an AnalyticsTracker. initView turns a
 * CodeEnum, plus a search flag, into the screen name that callers can pass to sendScreen. The
 * three sendEvent overloads differ only in which of category, action and label they fill with
 * defaults.
 */
package com.zalvadex;

import android.app.Activity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsNew {
	Activity mActivity;
	private static String RUS_CIVIL = "Rus civil";
	private static String RUS_MILITARY = "Rus military";
	private static String RUS_DIPLOMATIC = "Rus diplomatic";
	private static String RUS_POLICE = "Rus police";
	private static String UA_DIPLOMATIC = "Ua diplomatic";
	private static String UA_CIVIL = "Ua civil";
	private static String UA_CIVIL_OLD = "Ua civil old";
	private static String UA_POLICE = "Ua police";
	private static String KZ_CIVIL = "Kz civil";
	private static String KZ_CIVIL_NEW = "Kz civil new";
	private static String BY_DIPLOMATIC = "By diplomatic";
	private static String BY_CIVIL = "By civil";
	/**
	 * Suffix added by initView when isSearch is true; it is not a screen label of its own.
	 */
	private static String SEARCH = "_search";
	private static String KG = "Kg civil";
	private static String AM = "Am civil";
	
	private static String EU = "EU main";
	public static String SHARE_BUTTON = "Share button";
	public static String FAVORITES_BUTTON = "Favorites button";	
	public static String CATEGORY_VIEWER = "Viewer";
    Tracker mTracker; 
	
	/**
	 * If the cast or the tracker lookup throws, the exception is printed and mTracker stays null.
	 * The send methods use mTracker directly.
	 */
	public AnalyticsNew(Activity activity){
		mActivity = activity;
		try {
			mTracker = ((AnalyticsTracker) activity.getApplication()).getTracker();
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}	
	
	/**
	 * Codes with no case here (RUS_MAJOR, RUS, UA, CIS, BOX, KZ, BY, PENALTY) leave the result
	 * empty. For example, UA_CIVIL with isSearch true gives "Ua civil_search", while PENALTY with
	 * isSearch true gives just "_search".
	 */
	public static String initView(CodeEnum code, boolean isSearch){
		String result = "";
		switch (code) {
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
		case UA_DIPLOMATIC:
			result = UA_DIPLOMATIC;
			break;
		case UA_CIVIL:
			result = UA_CIVIL;
			break;
		case UA_CIVIL_OLD:
			result = UA_CIVIL_OLD;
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
		case BY_DIPLOMATIC:
			result = BY_DIPLOMATIC;
			break;
		case BY_CIVIL:
			result = BY_CIVIL;
			break;			
		case KG:
			result = KG;
			break;
		case AM:
			result = AM;
			break;		
		case EU:
			result = EU;
			break;					

		default:			
			break;
		}
		if (isSearch) result = result + SEARCH;
		return result;
	}	
	/**
	 * The screen name stays set on the tracker, so later hits from this tracker also carry it.
	 */
	public void sendScreen(String screen_name){
		mTracker.setScreenName(screen_name);
		mTracker.send(new HitBuilders.AppViewBuilder().build());
	}
	public void sendEvent(String category, String action, String label){
		mTracker.send(
				new HitBuilders.EventBuilder()
				.setCategory(category)
				.setAction(action)
				.setLabel(label) 
				.build());
	}
	
	/**
	 * Same as the three-argument form, with the action fixed to "Pressed".
	 */
	public void sendEvent(String category, String label){
		String action = "Pressed";
		mTracker.send(
				new HitBuilders.EventBuilder()
				.setCategory(category)
				.setAction(action)
				.setLabel(label)
				.build());
	}	
	/**
	 * Same again, with the category fixed to "Buttons" and the action fixed to "Pressed".
	 */
	public void sendEvent(String label){
		String category = "Buttons";
		String action = "Pressed";
		mTracker.send(
				new HitBuilders.EventBuilder()
				.setCategory(category)
				.setAction(action)
				.setLabel(label)
				.build());
	}	
	

}
