/*
 * Prepares app-wide state from a Context. It keeps the Context in a static field, derives a static
 * screen scale factor x, and creates the app's databases. The constructor creates one database on
 * the calling thread, while Initialize creates two on a background AsyncTask. Both paths store the
 * context first, because getX and the database code read that static field.
 */
package com.zalvadex.pr;

import com.zalvadex.DataBaseClass;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.util.DisplayMetrics;

public class StarterClass {

	private static Context context;
	public static double x = 0;

	public StarterClass(Context context) {
		StarterClass.context = context;
		getX();
		initApp();
	}
	
	// True unless the device is in landscape orientation
	public static boolean getScreenOrientation(){
		boolean flag = true;
		try {
			if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				flag = true;
			} else if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				flag = false;			
			}
		} catch (Exception e) {
			e.toString();
		}
		return flag; 
	}

	public static void Initialize(Context context) {
		StarterClass.context = context;
		getX();
		new DataBase().execute();				
	}

	static class DataBase extends AsyncTask<Void, Void, Void> {
		Context context;

		public DataBase() {
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Reads the shared static context on the calling thread before the background work
			// starts.
			context = StarterClass.context;
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				// Region			
				DataBaseClass mData = new DataBaseClass(context);
				mData.createDataBase();	
				//CalsaVo
				com.calsavo.DataBaseClass mData_eu = new com.calsavo.DataBaseClass(context);				
				mData_eu.createDataBase();
			 	
			} catch (Exception e) {
				e.printStackTrace();
			}
			 
			return null;
			
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
		}
	}

	public static void initApp() {
		DataBaseClass mData = new DataBaseClass(context);
		mData.createDataBase();	
	}

	// Scale factor: half of the longer screen side divided by 266
	private static double getX() {
		Resources mResources = context.getResources();
		DisplayMetrics metrics = mResources.getDisplayMetrics();
		double nW = metrics.widthPixels;
		double nH = metrics.heightPixels;
		double temp;
		// Uses the longer side. For example, a 1080x1920 screen in either orientation gives 960 /
		// 266, about 3.61.
		if (nH > nW) {
			temp = nH / 2;
			x = (temp / 266.0);
		} else {
			temp = nW / 2;
			x = (temp / 266.0);
		}
		return x;
	}
}
