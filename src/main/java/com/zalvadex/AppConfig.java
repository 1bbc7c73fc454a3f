/*
 * Holds ad settings as a Serializable value: two delays, an AdsScheme, four full-screen and two
 * banner unit id strings, and a menu flag. Values are fixed at construction and read back through
 * getters. The mask constructor substitutes defaults for selected arguments. The no-argument
 * constructor routes through it with every default applied. RegionActivity reads getAdScheme and
 * getShowAdsDelay from the instance returned by AdConfigHolder.getConfig.
 */
package com.zalvadex;

import java.io.Serializable;

import unnamed.AdConfigHolder;
import unnamed.ConstructorMarker;

public final class AppConfig implements Serializable {
    /**
     * Companion and appConfig are static, so one value of each is shared by all instances.
     */
    public static final AdConfigHolder Companion = new AdConfigHolder();
    public static AppConfig appConfig;
    private AdsScheme adScheme;
    private String bannerAdmob;
    private String bannerYandex;
    /**
     * Defaults to 60 when its mask bit is set.
     */
    private int delayBetweenAds;
    private String fullScreenBannerAdmobV1;
    private String fullScreenBannerAdmobV2;
    private String fullScreenBannerYandexV1;
    private String fullScreenBannerYandexV2;
    /**
     * Defaults to 8; RegionActivity multiplies it by 1000 before comparing it with the time until
     * the next ad.
     */
    private int showAdsDelay;
    private boolean showMenuItemFine;
    private long timeStamp;

    /**
     * 2047 sets all eleven mask bits, 1 through 1024. The result has timeStamp 0, delays 60 and 8,
     * SHOW_IMMEDIATELY, the default id strings and showMenuItemFine true; every null argument is
     * replaced.
     */
    public AppConfig() {
        this(0L, 0, 0, null, null, null, null, null, null, null, false, 2047, null);
    }

    /**
     * Stores the arguments as given, with no checks, so null ids or a null adScheme are kept. A
     * null adScheme takes the non-delayed branch in RegionActivity.
     */
    public AppConfig(long timeStamp, int delayBetweenAds, int showAdsDelay, AdsScheme adScheme, String fullScreenBannerAdmobV1, String fullScreenBannerYandexV1, String fullScreenBannerAdmobV2, String fullScreenBannerYandexV2, String bannerAdmob, String bannerYandex, boolean showMenuItemFine) {
        this.timeStamp = timeStamp;
        this.delayBetweenAds = delayBetweenAds;
        this.showAdsDelay = showAdsDelay;
        this.adScheme = adScheme;
        this.fullScreenBannerAdmobV1 = fullScreenBannerAdmobV1;
        this.fullScreenBannerYandexV1 = fullScreenBannerYandexV1;
        this.fullScreenBannerAdmobV2 = fullScreenBannerAdmobV2;
        this.fullScreenBannerYandexV2 = fullScreenBannerYandexV2;
        this.bannerAdmob = bannerAdmob;
        this.bannerYandex = bannerYandex;
        this.showMenuItemFine = showMenuItemFine;
    }

    public final String getFullScreenBannerAdmobV1() {
        return this.fullScreenBannerAdmobV1;
    }

    public final String getFullScreenBannerYandexV1() {
        return this.fullScreenBannerYandexV1;
    }

    public final String getFullScreenBannerAdmobV2() {
        return this.fullScreenBannerAdmobV2;
    }

    public final String getFullScreenBannerYandexV2() {
        return this.fullScreenBannerYandexV2;
    }

    public final int getDelayBetweenAds() {
        return this.delayBetweenAds;
    }

    public final int getShowAdsDelay() {
        return this.showAdsDelay;
    }

    public final AdsScheme getAdScheme() {
        return this.adScheme;
    }

    public final String getBannerAdmob() {
        return this.bannerAdmob;
    }

    public final String getBannerYandex() {
        return this.bannerYandex;
    }

    public final boolean getShowMenuItemFine() {
        return this.showMenuItemFine;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public AppConfig(long timeStamp, int delayBetweenAds, int showAdsDelay, AdsScheme adScheme, String fullScreenBannerAdmobV1, String fullScreenBannerYandexV1, String fullScreenBannerAdmobV2, String fullScreenBannerYandexV2, String bannerAdmob, String bannerYandex, boolean showMenuItemFine, int mask, ConstructorMarker marker) {
        // Example: mask 6 (2 plus 4) keeps every argument except delayBetweenAds and showAdsDelay,
        // which become 60 and 8. Mask 0 behaves exactly like the eleven-argument constructor.
        this((mask & 1) != 0 ? 0L : timeStamp,
                (mask & 2) != 0 ? 60 : delayBetweenAds,
                (mask & 4) != 0 ? 8 : showAdsDelay,
                (mask & 8) != 0 ? AdsScheme.SHOW_IMMEDIATELY : adScheme,
                (mask & 16) != 0 ? "ADMOB_FULLSCREEN_V1_UNIT_ID" : fullScreenBannerAdmobV1,
                (mask & 32) != 0 ? "YANDEX_FULLSCREEN_V1_UNIT_ID" : fullScreenBannerYandexV1,
                (mask & 64) != 0 ? "ADMOB_FULLSCREEN_V2_UNIT_ID" : fullScreenBannerAdmobV2,
                (mask & 128) != 0 ? "YANDEX_FULLSCREEN_V2_UNIT_ID" : fullScreenBannerYandexV2,
                (mask & 256) != 0 ? "ADMOB_BANNER_UNIT_ID" : bannerAdmob,
                (mask & 512) != 0 ? "YANDEX_BANNER_UNIT_ID" : bannerYandex,
                (mask & 1024) != 0 ? true : showMenuItemFine);
    }
}
