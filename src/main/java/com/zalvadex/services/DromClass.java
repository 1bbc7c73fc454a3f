/*
 * Offers a dialog promoting another app, with a button that opens that app's Google Play page
 * through a market URI. A static flag allows one attempt per process until endSession clears it. A
 * boolean preference, show1, in this class's own preferences file stops the dialog for good once
 * either button has been pressed. getView inflates the dialog body and is called while the dialog
 * is being built.
 */
package com.zalvadex.services;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.zalvadex.R;

public class DromClass {

	
	//*************** Preferences *******************
	private static final String APP_PREFERENCES = "drom_settings";
	/**
	 * Static, so every instance shares it: once show has run, later calls in the same process do
	 * nothing until endSession sets it back to false.
	 */
	private static boolean dromAds = false;
	private Resources res = null;
	Intent intent = null;
	String url = null;
	/**
	 * Toast text shown when the store page can't be opened.
	 */
	String err = "Ошибка подключения к Google Play...";
	Activity activity = null;
	CheckBox mCheckBox = null;
	
	public DromClass(Activity mainView) {
		activity = mainView;
		res = activity.getResources();
	}	
	
	public static void endSession(){
		dromAds = false;
	}
	
	public void show() {
		
		if(!dromAds) {
			
			// Set before the preference is read, so even when the dialog has been turned off the
			// preference is checked only once per session.
			dromAds = true;
            // LoadPreferences defaults to true, so a fresh install shows the dialog until
            // something stores false.
            if (LoadPreferences("show1")) {
                AlertDialog.Builder adb = new AlertDialog.Builder(activity);

                adb.setTitle("Новинка!" + "\n" + "Браузер DROM");
                adb.setView(getView());
                adb.setIcon(res.getDrawable(R.drawable.ic_launcher_free));

                adb.setPositiveButton("Подробнее",
                        new android.content.DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                String packName = "com.drmrunew";
                                // The opt-out is stored before leaving for the store, so it holds
                                // even if opening the page fails.
                                isChecked();

                                // startActivity throws ActivityNotFoundException when no app
                                // handles market URIs; the catch turns that into a short toast
                                // instead of a crash.
                                try {
                                    url = "market://details?id=" + packName;
                                    intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(url));
                                    activity.startActivity(intent);
                                } catch (Exception e) {
                                    Toast.makeText(activity, err, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                adb.setNegativeButton("Закрыть",
                        new android.content.DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Closing also stores false; only dismissing the dialog without a
                                // button, for example with back, leaves it free to appear again in
                                // a later session.
                                isChecked();
                            }
                        });
                AlertDialog alert = adb.create();
                alert.show();
            }
		}
	}
	
	// Stops the dialog from being shown again
	private void isChecked(){
		
		// Writes false under show1, the same key that show checks.
		SavePreferences("show1", false);
	}
	
	public View getView(){
		
		// Inflated with a null parent because the AlertDialog supplies the container through
		// setView.
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog, null);
		mCheckBox = (CheckBox) view.findViewById(R.id.checkBox1);
		
		return view;
	}
	
	//*************** Preferences ********************************************
    private void SavePreferences(String key, boolean value) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously, so the value is stored before the dialog listener returns.
        editor.commit();
    }
    
    private void SavePreferences(String key, int value) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    private boolean LoadPreferences(String key) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        // A missing key reads as true.
        boolean ads = sharedPreferences.getBoolean(key, true);
        return ads;
    }
    
    private int LoadPreferencesInt(String key) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        // A missing key reads as 0.
        int ads = sharedPreferences.getInt(key, 0);
        return ads;
    }
    
}
