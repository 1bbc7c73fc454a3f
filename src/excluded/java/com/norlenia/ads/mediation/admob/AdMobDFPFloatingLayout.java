package com.norlenia.ads.mediation.admob;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.norlenia.ads.AdRequest;
import com.norlenia.ads.AdResponseStatus;
import com.norlenia.ads.AdStaticView;
import com.norlenia.ads.Dimension;
import com.norlenia.view.Options;
import com.norlenia.view.WrapperListener;
import com.norlenia.view.floating.FloatingLayout;

/**
 * Special class to display floating AdMob DFP and Norlenia ads.<br>
*/
public final class AdMobDFPFloatingLayout extends FloatingLayout implements WrapperListener {

    private static final String TAG = "NORLENIA:AdMobDFPFloatingLayout";

    private PublisherAdView mAdMobView;
    private AdMobDFPAdapter mNorleniaAdapter;
    /**
     * This is the default list position. setupAd updates it, so reinitializeBanner sets the ad up
     * at the same place.
     */
    private int mPosition = 2;
    private String mAdmobExtraLabel;

    private boolean mBannerAlreadyShown = false;
    private boolean mAdmobAlreadyShown = false;

    /**
     * This hides the button while the Norlenia banner is resized or expanded and shows it again on
     * close.
     */
    private final AdStaticView.AdListener mNorleniaInnerListener = new AdStaticView.AdListener() {
        @Override
        public void onReady() {
        }

        @Override
        public void onClick() {
        }

        @Override
        public void onGetResponse(AdResponseStatus status) {
        }

        @Override
        public void onResize() {
            hideButton();
        }

        @Override
        public void onExpand() {
            hideButton();
        }

        @Override
        public void onResizeClose() {
            showButton();
        }

        @Override
        public void onExpandClose() {
            showButton();
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdClosed() {
        }
    };

    private AdListener mAdmobListener = null;

    private final AdListener mAdmobInnerListener = new AdListener() {

        @Override
        public void onAdLoaded() {
            // The flag is set before showButton, which checks it.
            mAdmobAlreadyShown = true;
            showButton();
            if(mAdmobListener != null)
                mAdmobListener.onAdLoaded();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            hideButton();
            if(mAdmobListener != null)
                mAdmobListener.onAdFailedToLoad(errorCode);
        }

        @Override
        public void onAdOpened() {
            if(mAdmobListener != null)
                mAdmobListener.onAdOpened();
        }

        @Override
        public void onAdClosed() {
            if(mAdmobListener != null)
                mAdmobListener.onAdClosed();
        }

        @Override
        public void onAdLeftApplication() {
            if(mAdmobListener != null)
                mAdmobListener.onAdLeftApplication();
        }
    };

    public AdMobDFPFloatingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public AdMobDFPFloatingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(attrs);
    }

    public AdMobDFPFloatingLayout(Context context, AdSize adMobSize, String adMobUnit, String adMobLabel,
                                  Dimension size, String spaceId, boolean testMode) {
        super(context);
        // The AdMob view is created first because the Norlenia adapter reads its context and size.
        // The label is set before initNorlenia because initNorlenia passes it on.
        initAdMob(adMobSize, adMobUnit);
        mAdmobExtraLabel = adMobLabel;
        initNorlenia(spaceId, testMode, null);
    }

    public AdMobDFPFloatingLayout(Context context, AdSize adMobSize, String adMobUnit, String adMobLabel,
            Dimension size, String spaceId) {
        this(context, adMobSize, adMobUnit, adMobLabel, size, spaceId, false);
    }

    @Override
    public void setupAd(ListView container, int position, boolean isAutoscroll) {
        // This runs after super.setupAd, whose controller supplies the animation type. The button
        // stays hidden until a banner has shown.
        super.setupAd(container, position, isAutoscroll);
        mPosition = position;
        mNorleniaAdapter.setAnimationType(mController.getBannerAnimationType());
        hideButton();
    }

    private void initAttrs(AttributeSet attrs) {
        XMLParser parser = new XMLParser(attrs);
        AdSize adMobSize = parser.getAdmobSize();
        String adMobUnit = parser.getAdmobUnit();
        initAdMob(adMobSize, adMobUnit);
        Options options = new Options(attrs);
        mAdmobExtraLabel = parser.getAdmobLabel();
        initNorlenia(options.getP(), options.isTestmode(), options.getUrl());
    }

    private void initAdMob(AdSize adMobSize, String adMobUnit) {
        // The context must be an Activity, or the cast throws.
        mAdMobView = new PublisherAdView((Activity)getContext());
        mAdMobView.setAdUnitId(adMobUnit);
        mAdMobView.setAdSizes(adMobSize);
        mAdMobView.setAdListener(mAdmobInnerListener);
    }

    private void initNorlenia(String spaceId, boolean testmode, String url) {
        // The floating format and inner listener are set on every new adapter, including after
        // reinitializeBanner.
        mNorleniaAdapter = new AdMobDFPAdapter(mAdMobView, mAdmobExtraLabel, spaceId, testmode, url);
        mNorleniaAdapter.addWrapperListener(this);
        mNorleniaAdapter.setInnerListener(mNorleniaInnerListener);
        mNorleniaAdapter.setFormat("floating");
    }

    /**This method will dismiss current ads,
     *  re-initialize the AdMob view and the Norlenia adapter with new settings
     *  and set the Ad up again in the list view.<br>
     * @param width width of the new AdMob banner
     * @param height height of the new AdMob banner
     * @param adUnitId new ad-unit to display
     * @param dimension size of norlenia banner
     * @param spaceId norlenia space identifier
     * @param testMode testmode
     * @param url custom url, if present
     * @param request request
     * @param list list view that contains this Ad view
     */
    @Deprecated
    public void reinitializeBanner(int width, int height, String adUnitId, Dimension dimension, String spaceId, boolean testMode, String url, AdRequest request, ListView list) {
        // The flags are reset and the button hidden first, so nothing from the old banners can
        // show the button.
        AdSize s = new AdSize(width, height);
        mBannerAlreadyShown = false;
        mAdmobAlreadyShown = false;
        hideButton();
        if(mAdMobView != null) {
            // Old ads are dismissed before the AdMob view is destroyed and replaced.
            dismiss();
            mAdMobView.destroy();
        }
        initAdMob(s, adUnitId);
        initNorlenia(spaceId, testMode, url);
        // The request is set before setupAd so that the new adapter uses it.
        mNorleniaAdapter.setRequest(request);
        setupAd(list, mPosition, false);
    }

    /**Displays banners for mediation with AdMob Ads
     * @param request AdMob DFP Ad request
     */
    public void showBanners(PublisherAdRequest.Builder request) {
        mNorleniaAdapter.showBanners(request);
    }

    /**
     * Displays banners for mediation with AdMob Ads
     * with default Ad request settings.
     */
    public void showBanners() {
        PublisherAdRequest.Builder request = new PublisherAdRequest.Builder();
        showBanners(request);
    }

    @Override
    protected void showButton() {
        // The button stays hidden until either network has displayed a banner.
        if(mBannerAlreadyShown || mAdmobAlreadyShown)
            super.showButton();
    }

    @Override
    protected PublisherAdView getAdView() {
        return mAdMobView;
    }

    @Override
    protected Dimension getDimesion() {
        return mNorleniaAdapter.getBannerDimension();
    }

    @Override
    public void onMadAnimationStart() {
        // Only the first animation start triggers the first-time animation, which uses the
        // rotation duration.
        if(!mBannerAlreadyShown) {
            mBannerAlreadyShown = true;
            onAnimateFirstTime(mNorleniaAdapter.getDuration());
        }
    }

    @Override
    public void onShowableChanged(boolean isShowable) {
    }

    /**
     * Set the Ad request for Norlenia Ad.
     * @param request the Ad request to set
     */
    public void setRequest(AdRequest request) {
        mNorleniaAdapter.setRequest(request);
    }

    /**
     * Get interval with which ads will be reloaded.
     */
    public final Long getDuration() {
        return mNorleniaAdapter.getDuration();
    }

    /**
     * Set interval with which ads will be reloaded.
     * @param rotation Interval between rotation
     */
    public final void setDuration(Long rotation) {
        mNorleniaAdapter.setDuration(rotation);
    }

    /**
     * Sets an AdListener on a AdStaticView object.
     * @param listener Object implementing ad callbacks
     */
    public final void setListener(AdStaticView.AdListener listener) {
        mNorleniaAdapter.setListener(listener);
    }

    /**
     * Get space Id of the AdView - returns the unique id of the ad unit
     */
    public String getSpaceId() {
        return mNorleniaAdapter.getSpaceId();
    }

    /**
     * Set space Id of the AdView
     * @param spaceId Unique id of the ad unit
     */
    public void setSpaceId(String spaceId) {
        mNorleniaAdapter.setSpaceId(spaceId);
    }

    /**
     * Get test mode status - returns the current status of the test mode
     */
    public boolean isTestmode() {
        return mNorleniaAdapter.isTestmode();
    }

    /**
     * Set test mode status
     * @param testmode Status of the test mode
     */
    public void setTestmode(boolean testmode) {
        mNorleniaAdapter.setTestmode(testmode);
    }

    /**
     * Pause the Norlenia ad view.<br>
     * Can be called manually.<br>
     */
    public void pause() {
        mNorleniaAdapter.pause();
    }

    /**
     * Resume the Norlenia ad view.<br>
     * Can be called manually.<br>
     */
    public void resume() {
        mNorleniaAdapter.resume();
    }

    /**
     * Dismiss current advertising and release all resources.<br>
     * You can call this method additionally.<br>
     */
    @Override
    public void dismiss() {
        // The layout is dismissed first and then the adapter, which also wakes any task waiting on
        // it.
        super.dismiss();
        mNorleniaAdapter.dismiss();
    }

    private static class XMLParser {

        private static final String XML_SCHEME = "http://schemas.android.com/apk/lib/com.google.ads";
        public static final String XML_UNIT_ID = "adUnitId";
        public static final String XML_SIZE = "adSize";
        public static final String XML_LABEL = "admobExtraLabel";

        private final AttributeSet mAttributes;

        public XMLParser(AttributeSet set) {
            mAttributes = set;
        }

        public String getAdmobLabel() {
            String label = null;
            // The label is matched by name alone, in any namespace and ignoring case. The first
            // match wins, and null means the attribute is absent.
            for(int i = 0; i < mAttributes.getAttributeCount(); ++i) {
                String name = mAttributes.getAttributeName(i);
                if(XML_LABEL.equalsIgnoreCase(name)) {
                    label = mAttributes.getAttributeValue(i);
                    break;
                }
            }
            return label;
        }

        public String getAdmobUnit() {
            // The value is read from the ads namespace only, and it is null when the attribute is
            // missing.
            return mAttributes.getAttributeValue(XML_SCHEME, XML_UNIT_ID);
        }

        public AdSize getAdmobSize() {
            String adSizeStr = mAttributes.getAttributeValue(XML_SCHEME, XML_SIZE);
            return adSizeStr == null ? AdSize.BANNER : parseAdSize(adSizeStr);
        }

        private AdSize parseAdSize(String adSizeStr) {
            // Names are compared ignoring case, and any unrecognised name falls back to BANNER.
            return adSizeStr.equalsIgnoreCase("BANNER") ? AdSize.BANNER
                  :adSizeStr.equalsIgnoreCase("LEADERBOARD") ? AdSize.LEADERBOARD
                  :adSizeStr.equalsIgnoreCase("MEDIUM_RECTANGLE") ? AdSize.MEDIUM_RECTANGLE
                  :adSizeStr.equalsIgnoreCase("WIDE_SKYSCRAPER") ? AdSize.WIDE_SKYSCRAPER
                  :adSizeStr.equalsIgnoreCase("SMART_BANNER") ? AdSize.SMART_BANNER
                  :AdSize.BANNER;
        }
    }

}
