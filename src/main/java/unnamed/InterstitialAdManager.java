package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One full-screen ad slot. An interstitial can be shown once, so after show() the slot is empty
 * until the next load().
 */
public final class InterstitialAdManager {
    private final AdManager owner;
    private InterstitialAd ad;

    InterstitialAdManager(AdManager owner) {
        this.owner = owner;
    }

    /** Starts loading an ad for the unit id, unless a loaded one for that unit is held. */
    public void load(Context context, String adUnitId) {
        InterstitialAd current = ad;
        if (current != null && current.isLoaded() && adUnitId != null && adUnitId.equals(current.getAdUnitId())) {
            return;
        }
        InterstitialAd next = new InterstitialAd(context.getApplicationContext());
        next.setAdUnitId(adUnitId);
        next.loadAd(new AdRequest.Builder().build());
        ad = next;
    }

    public boolean isLoaded() {
        InterstitialAd current = ad;
        return current != null && current.isLoaded();
    }

    /**
     * Shows the loaded ad unless the user is ad-free; returns whether it was shown. The time is
     * recorded so the next ad waits delayBetweenAds.
     */
    public boolean show(Activity activity) {
        if (RegionPreloader.isAdFree() || !isLoaded()) {
            return false;
        }
        InterstitialAd current = ad;
        ad = null;
        current.show();
        owner.onAdShown();
        return true;
    }

    public void destroy() {
        ad = null;
    }
}
