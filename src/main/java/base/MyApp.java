/*
 * Keeps the running application reachable statically: onCreate stores it and builds the
 * RegionPreloader with it, and getPrefs opens the private "settings" preferences.
 */
package base;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvadex.CheckoutApplication;

import unnamed.RegionPreloader;

/**
 * The application: keeps the one instance, the app's "settings" preferences and the preloader.
 */
public class MyApp extends CheckoutApplication {

    public static MyApp instance;
    public static RegionPreloader preloader;

    /**
     * Throws NullPointerException until onCreate has set instance.
     */
    public static Context appContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preloader = new RegionPreloader(this);
    }

    public SharedPreferences getPrefs() {
        return getSharedPreferences("settings", MODE_PRIVATE);
    }
}
