// Stand-in for the Norlenia AdMob mediation adapter: loads a plain request into the given stand-in AdView, which stays empty.
package com.norlenia.ads.mediation.admob;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class AdMobMadAdapter {
    private final AdView adView;
    private final String label;
    private final String placementId;

    public AdMobMadAdapter(AdView banner, String madLabel, String pid) {
        this.adView = banner;
        this.label = madLabel;
        this.placementId = pid;
    }

    public void showBanners() {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void dismiss() {
        adView.destroy();
    }
}
