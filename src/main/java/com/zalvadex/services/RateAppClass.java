/*
 * Asks the user to rate this app and can open the app's own Google Play page. getRate passes the
 * custom dialog from getRateDialog to the AppRate library along with day, launch and crash
 * settings. A static flag lets getRate do this only once until endSession clears it. rateApp
 * builds a market URI from the app's package name and shows a toast if no activity can open it.
 * Private helpers read and write values in a preferences file.
 */
package com.zalvadex.services;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.Toast;

import com.zalvadex.R;
import com.tjeannin.apprate.AppRate;

public class RateAppClass {

    //*************** Preferences *******************
    private static final String APP_PREFERENCES = "rus_settings";
    private static final String APP_COUNT_BUY = "count_buy";
    private static final String APP_SESSION_BUY = "session_buy";
    private static final String APP_SHOW_BUY_MENU = "show_buy_menu";
    Activity activity = null;
    private CheckBox mCheckAds;
    Intent intent = null;
    String url = null;
    String err = "Ошибка подключения к Google Play...";
    private Resources res = null;
    /**
     * Static, so it is shared across instances and activities; getRate sets it and endSession
     * clears it.
     */
    private static boolean rateApp = false;
    public static boolean bShowAds = true;
    private int nCount = 7;

    public RateAppClass(Activity activity){
        this.activity = activity;
        res = this.activity.getResources();
    }

    public void rateApp(){

        // Uses the running app's own package name, so the store link matches whichever build is
        // installed.
        String packName = activity.getApplicationContext().getPackageName();

        if(activity != null)
            try {
                url = "market://details?id=" + packName;
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // If no handler exists for the market URI, the exception lands in the catch and
                // becomes a toast.
                activity.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(activity, err, Toast.LENGTH_SHORT).show();
            }
    }

    private AlertDialog.Builder getRateDialog(){

        AlertDialog.Builder adb = new AlertDialog.Builder(activity);

        adb.setTitle("Оценка приложения");
        adb.setMessage(res.getString(R.string.rate_app_text));
        adb.setIcon(res.getDrawable(R.drawable.play_market));
        // Both buttons are added with null listeners in this builder, which is returned unshown so
        // that getRate can hand it to AppRate.
        adb.setPositiveButton("Оценить!", null);
        adb.setNegativeButton("Нет, спасибо", null);

        return adb;
    }

    public void getRate(){

        if(!rateApp){

            // Set before AppRate is created, so a repeated getRate in the same session returns at
            // once without building another AppRate.
            rateApp = true;

            new AppRate(activity)
                    .setCustomDialog(getRateDialog())
                    .setMinDaysUntilPrompt(0)
                    .setMinLaunchesUntilPrompt(6)
                    .setShowIfAppHasCrashed(false)
                    .init();
        }
    }

    public static void endSession() {

        // After this, the next getRate builds and initialises a fresh AppRate.
        rateApp = false;

    }

    // ************************** Preferences *****************************************
    private void SavePreferences(String key, boolean value) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously and returns whether the write succeeded.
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
