// Stand-in for the Google Mobile Ads SDK's AdView: an empty view with no network and no ads; loadAd never brings an ad, so the listener is never told one loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Asks no server: there is never an ad to show, so nothing is added and no callback runs. */
    public void loadAd(AdRequest request) {
    }

    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
