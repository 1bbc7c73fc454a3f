package com.norlenia.ads.mediation.admob;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.mediation.customevent.CustomEventExtras;

/**
 * Adapter class for the mediation of Norlenia Network with AdMob DFP Ad platform.
 * <p>The adapter passes itself to the PublisherAdView as a custom event extra under the Norlenia label.</p>
 */
public class AdMobDFPAdapter extends AdMobAdapter {

    private static final String TAG = "NORLENIA:AdMobDFPAdapter";

    /**
     * This is null only for the deprecated no-argument constructor.
     */
    private final PublisherAdView mAdMobView;

    /**
     * Default constructor; creates no ad view.
     * @deprecated
     */
    @Deprecated
    public AdMobDFPAdapter() {
        mAdMobView = null;
    }

    /**
     * Initializate a new AdMob DFP Ad adapter instance with specified parameters
     * @param adMobView Initiated AdMob DFP Ad view to mediate with
     * @param norleniaLabel Identifier of the mediated Norlenia Ad-network
     * @param spaceId Ad unit identifier provided by Norlenia
     */
    public AdMobDFPAdapter(PublisherAdView adMobView, String norleniaLabel, String spaceId) {
        this(adMobView, norleniaLabel, spaceId, false);
    }

    public AdMobDFPAdapter(PublisherAdView adMobView, String norleniaLabel, String spaceId, boolean testmode) {
        // Context and size come from the AdMob view, so its ad size must be set before this
        // adapter is built.
        super(adMobView.getContext(), adMobView.getAdSize(), norleniaLabel, spaceId, testmode);
        mAdMobView = adMobView;
    }

    /**
     * Initializate a new Ad adapter instance with specified parameters and a custom Url.
     *
     * @param adMobView Initiated AdMob DFP Ad view to mediate with
     * @param norleniaLabel Identifier of the mediated Norlenia Ad-network
     * @param spaceId Ad unit identifier provided by Norlenia
     * @param testMode test mode
     * @param url set the specific URL
     * @deprecated
     */
    @Deprecated
    public AdMobDFPAdapter(PublisherAdView adMobView, String norleniaLabel, String spaceId, boolean testMode, String url) {
        super(adMobView.getContext(), adMobView.getAdSize(), norleniaLabel, spaceId, testMode, url);
        mAdMobView = adMobView;
    }

    @Override
    public void showBanners() {
        // This uses a blank request, and AdMob still receives this adapter as extra.
        showBanners(new PublisherAdRequest.Builder());
    }

    /**
     * Loads an ad into the AdMob DFP view with this adapter
     * set as the custom event extra under the Norlenia label.
     * @param admobRequest AdMob DFP Ad request
     */
    public void showBanners(PublisherAdRequest.Builder admobRequest) {
        CustomEventExtras extra = new CustomEventExtras();
        // The key must be the label the custom event is configured under, so that AdMob hands this
        // adapter back to requestBannerAd as the extra.
        extra.setExtra(mLabel, this);
        mAdMobView.loadAd(admobRequest.addNetworkExtras(extra).build());
    }

}
