package unnamed;

import android.content.SharedPreferences;

/**
 * Small app-side helpers the settings screen calls. (The Kotlin-intrinsics-like checks that other
 * files once called on this class are taken by kotlin.jvm.internal.Intrinsics.)
 */
public final class Checks {

    private Checks() {
    }

    /** Stores a boolean flag in the given preferences, e.g. "ad_exception" in the "settings" file. */
    public static void putPreference(String key, Boolean value, SharedPreferences prefs) {
        prefs.edit().putBoolean(key, value.booleanValue()).apply();
    }

    /** True while the app shows ads, i.e. unless the ad-free purchase is owned. */
    public static boolean showsAds() {
        return !RegionPreloader.isAdFree();
    }
}
