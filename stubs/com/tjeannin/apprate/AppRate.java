// Stand-in for the AppRate rating-prompt library: counts launches in local preferences and shows the app's own dialog once the thresholds are met, at most once.
package com.tjeannin.apprate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

public class AppRate {
    private static final String PREFS = "apprate_stand_in";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final Activity activity;
    private AlertDialog.Builder dialogBuilder;
    private long minDaysUntilPrompt;
    private long minLaunchesUntilPrompt;
    /** Kept as given; the stand-in records no crashes, so it never holds a prompt back. */
    private boolean showIfAppHasCrashed = true;

    public AppRate(Activity activity) {
        this.activity = activity;
    }

    public AppRate setCustomDialog(AlertDialog.Builder builder) {
        this.dialogBuilder = builder;
        return this;
    }

    public AppRate setMinDaysUntilPrompt(long days) {
        this.minDaysUntilPrompt = days;
        return this;
    }

    public AppRate setMinLaunchesUntilPrompt(long launches) {
        this.minLaunchesUntilPrompt = launches;
        return this;
    }

    public AppRate setShowIfAppHasCrashed(boolean show) {
        this.showIfAppHasCrashed = show;
        return this;
    }

    /** Counts this launch; shows the custom dialog when enough launches and days have passed. */
    public void init() {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean("prompted", false)) {
            return;
        }
        long now = System.currentTimeMillis();
        long launches = prefs.getLong("launch_count", 0) + 1;
        long firstLaunch = prefs.getLong("first_launch", now);
        SharedPreferences.Editor editor = prefs.edit()
                .putLong("launch_count", launches)
                .putLong("first_launch", firstLaunch);
        boolean due = launches >= minLaunchesUntilPrompt && now - firstLaunch >= minDaysUntilPrompt * DAY_MILLIS;
        if (due && dialogBuilder != null) {
            editor.putBoolean("prompted", true);
            editor.apply();
            dialogBuilder.create().show();
            return;
        }
        editor.apply();
    }
}
