/*
 * Opens the app's store page and sets up a rate prompt through the AppRate library, and keeps
 * helpers that read and write values in one private preferences file. rateApp builds a market URI
 * from the package name and starts a view intent. getRate configures AppRate only while the static
 * rateApp flag is false, then sets it; endSession clears it so the next getRate call configures
 * AppRate again. Each preference helper opens the same named file on every call.
 */
package com.zalvadex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.Toast;

import com.tjeannin.apprate.AppRate;

public class RateAppClass 
{
	/**
	 * Name of the SharedPreferences file that all four load and save helpers open.
	 */
	private static final String APP_PREFERENCES = "rus_settings";
	private static final String APP_COUNT_BUY = "count_buy";
	private static final String APP_SESSION_BUY = "session_buy";
	private static final String APP_SHOW_BUY_MENU = "show_buy_menu";
	/**
	 * Static, so one flag is shared by every instance: after any instance's getRate runs, later
	 * calls skip setup until endSession resets it.
	 */
	private static boolean rateApp = false;
	public  static boolean bShowAds = true;
	private CheckBox mCheckAds;
	
	Activity activity = null;
	Intent 	intent 	= null;
	String url = null;
	String err = "Ошибка подключения к Google Play...";
	private Resources res = null;
	private int nCount = 7;
	
	public RateAppClass(Activity activity)
	{	
		this.activity = activity;
		res = this.activity.getResources();
	}
	
	public void rateApp()
	{
		String packName = activity.getApplicationContext().getPackageName();
		if(activity != null)
		{	
			try
			{
				url = "market://details?id="+packName;
				this.intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				activity.startActivity(intent);		
			}
			catch(Exception e)
			{
				Toast.makeText(activity, err, Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * Both buttons get null listeners here; the builder is only handed to AppRate as its custom
	 * dialog.
	 */
	private AlertDialog.Builder getRateDialog() 
	{
	    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
	    builder.setTitle("Оценка приложения");
	    builder.setMessage(res.getString(R.string.rate_app_text));
	    builder.setPositiveButton("Оценить!", null);
	    builder.setNegativeButton("Нет, спасибо", null);
	    return builder;
	    
	}
	
	/**
	 * AppRate is set to allow the prompt after 10 launches, with no wait in days, and never after
	 * a crash; init comes last, after every setting on the chain.
	 */
	public void getRate() 
	{
		if(!rateApp)
		{	
			rateApp = true;
			new AppRate(activity)
			.setCustomDialog(getRateDialog())
		    .setMinDaysUntilPrompt(0)
		    .setMinLaunchesUntilPrompt(10)
		    .setShowIfAppHasCrashed(false)
		    .init();
		}
	}
	
	public static void endSession()
	{
		rateApp = false;
	}
	
	/**
	 * commit writes synchronously before returning, so a value saved here is stored by the time
	 * the next load runs.
	 */
	private void SavePreferences(String key, boolean value) 
	{
		SharedPreferences sPref = activity.getSharedPreferences(APP_PREFERENCES, activity.MODE_PRIVATE);
		SharedPreferences.Editor ed = sPref.edit();
		ed.putBoolean(key, value);
		ed.commit();
	}
	
	private void SavePreferences(String key, int value) 
	{
		SharedPreferences sPref = activity.getSharedPreferences(APP_PREFERENCES, activity.MODE_PRIVATE);
		SharedPreferences.Editor ed = sPref.edit();
		ed.putInt(key, value);
		ed.commit();
	}
	
	/**
	 * Returns true when the key is absent, so a flag that was never stored reads as enabled.
	 */
	private boolean LoadPreferences(String key)
	{
		boolean ads = false;
		SharedPreferences sPref = activity.getSharedPreferences(APP_PREFERENCES, activity.MODE_PRIVATE);
		ads = sPref.getBoolean(key, true);
		return ads;
	}
	
	/**
	 * Returns 0 when the key is absent, so a counter that was never stored starts at zero.
	 */
	private int LoadPreferencesInt(String key)
	{
		int session = 0;
		SharedPreferences sPref = activity.getSharedPreferences(APP_PREFERENCES, activity.MODE_PRIVATE);
		session = sPref.getInt(key, 0);
		return session;
	}
}
