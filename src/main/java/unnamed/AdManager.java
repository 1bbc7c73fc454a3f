package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zalvadex.AppConfig;

/**
 * The app's ads: the main screen's full-screen ad (unit fullScreenBannerAdmobV1), the region
 * screen's full-screen ad (unit fullScreenBannerAdmobV2) and its banner (unit bannerAdmob), all
 * from the AppConfig in force. Ads are loaded for everyone but never shown to an ad-free user, and
 * two full-screen ads are at least delayBetweenAds seconds apart.
 */
public final class AdManager {
    private static AdManager instance;

    private final InterstitialAdManager startAd = new InterstitialAdManager(this);
    private final InterstitialAdManager regionAd = new InterstitialAdManager(this);
    /** When a full-screen ad was last shown (System.currentTimeMillis), 0 if never. */
    private long lastShownAt;

    private AdManager() {
    }

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    // / Main screen ///

    /** Loads the main screen's full-screen ad, shown by a later show(). */
    public void load(Activity activity) {
        startAd.load(activity, AdConfigHolder.getConfig().getFullScreenBannerAdmobV1());
    }

    /** Shows the main screen's full-screen ad if it has loaded and one is due. */
    public void show(Activity activity) {
        if (RegionPreloader.isAdDisabled() || getTimeUntilNextAd() > 0) {
            return;
        }
        startAd.show(activity);
    }

    /** Drops the held full-screen ads (a banner belongs to its screen and goes with it). */
    public void destroy() {
        startAd.destroy();
        regionAd.destroy();
    }

    // / Region screen ///

    /** The region screen's full-screen ad slot. */
    public InterstitialAdManager getInterstitial() {
        return regionAd;
    }

    /** Loads the region screen's full-screen ad. */
    public void preload(Activity activity) {
        regionAd.load(activity, AdConfigHolder.getConfig().getFullScreenBannerAdmobV2());
    }

    public boolean isFullScreenReady() {
        return regionAd.isLoaded();
    }

    public void showFullScreen(Activity activity) {
        regionAd.show(activity);
    }

    /** Shows the region screen's full-screen ad if it has loaded and one is due. */
    public void showIfDue(Activity activity) {
        if (getTimeUntilNextAd() > 0) {
            return;
        }
        regionAd.show(activity);
    }

    /**
     * Milliseconds until the next full-screen ad may show: delayBetweenAds seconds after the last
     * one, 0 if none was shown yet or the time has passed.
     */
    public long getTimeUntilNextAd() {
        if (lastShownAt == 0L) {
            return 0L;
        }
        long next = lastShownAt + AdConfigHolder.getConfig().getDelayBetweenAds() * 1000L;
        return Math.max(0L, next - System.currentTimeMillis());
    }

    /**
     * A smart banner for the container, or null for an ad-free user. The banner has no height
     * until an ad loads; then it and the container are shown.
     */
    public View createBanner(Activity activity, final LinearLayout container) {
        if (RegionPreloader.isAdFree()) {
            return null;
        }
        AppConfig config = AdConfigHolder.getConfig();
        final AdView view = new AdView(activity);
        view.setAdSize(AdSize.SMART_BANNER);
        view.setAdUnitId(config.getBannerAdmob());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0);
        params.weight = 0.13f;
        params.gravity = Gravity.CENTER;
        view.setLayoutParams(params);
        view.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                view.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
            }
        });
        view.loadAd(new AdRequest.Builder().build());
        return view;
    }

    void onAdShown() {
        lastShownAt = System.currentTimeMillis();
    }
}
