package unnamed;

import android.content.Context;

import base.MyApp;

/**
 * Created once by the application; answers whether the user bought the ad-free purchase, from the
 * owned products billing last stored (unpaid until then).
 */
public final class RegionPreloader {
    private final Context appContext;

    public RegionPreloader(Context context) {
        Context app = context.getApplicationContext();
        this.appContext = app != null ? app : context;
    }

    public Context getAppContext() {
        return appContext;
    }

    /** True only when the ad-free purchase is owned. */
    public static boolean isAdFree() {
        RegionPreloader preloader = MyApp.preloader;
        if (preloader == null) {
            return false;
        }
        return new BillingCache(preloader.appContext, BillingManager.PRODUCTS_CACHE_KEY)
                .includesProduct(BillingManager.AD_FREE_PRODUCT_ID);
    }

    /** Ads are off for an ad-free user. */
    public static boolean isAdDisabled() {
        return isAdFree();
    }

    /** Reads the purchase state once ahead, so the screens' checks find it loaded. */
    public static void preload() {
        isAdFree();
    }
}
