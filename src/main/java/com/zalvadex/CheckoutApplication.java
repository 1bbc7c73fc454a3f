/*
 * Keeps a static application context so code without a Context can reach it.
 */
package com.zalvadex;

import android.content.Context;

import unnamed.BaseApplication;

public class CheckoutApplication extends BaseApplication {

    /**
     * Stays null until the application's onCreate has run.
     */
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = this.getApplicationContext();
    }
}
