package com.norlenia.ads.mediation.admob;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.norlenia.ads.AdRequest;
import com.norlenia.ads.AdResponseStatus;
import com.norlenia.ads.AdStaticView;
import com.norlenia.ads.Dimension;
import com.norlenia.view.Options;
import com.norlenia.view.WrapperListener;
import com.norlenia.view.floating.FloatingLayout;

/**
 * Floating layout that shows an AdMob AdView and loads Norlenia ads into it through an
 * AdMobMadAdapter. The button stays hidden until a Norlenia or an AdMob banner has been shown.
 */
public final class AdMobFloatingLayout extends FloatingLayout implements WrapperListener {
  private static final String TAG = "NORLENIA:AdMobFloatingLayout";

  private AdView mAdMobView;
  private AdMobMadAdapter mNorleniaAdapter;
  /**
   * Set from the last setupAd call so that reinitializeBanner can set the layout up again at the
   * same list position.
   */
  private int mPosition = 2;
  /**
   * Set by the first Norlenia banner animation and by a successful AdMob load. Either one lets
   * showButton through.
   */
  private boolean mBannerAlreadyShown = false;
  private boolean mAdmobAlreadyShown = false;

  /**
   * Hides the button while the Norlenia ad is resized or expanded, and asks for it again when the ad
   * closes. showButton still checks the shown flags.
   */
  private final AdStaticView.AdListener mNorleniaInnerListener = new AdStaticView.AdListener() {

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

    @Override
    public void onReady() {

    }

    @Override
    public void onClick() {

    }

    @Override
    public void onGetResponse(AdResponseStatus adResponseStatus) {

    }
  };

  private AdListener mAdmobListener = null;
  /**
   * Updates the button state first, then passes each AdMob callback on to mAdmobListener when it
   * is not null.
   */
  private final AdListener mAdmobInnerListener = new AdListener() {

    @Override
    public void onAdLoaded() {
      // Must be set before showButton, because the override only shows the button once a banner
      // flag is true.
      mAdmobAlreadyShown = true;
      showButton();
      if (mAdmobListener != null)
        mAdmobListener.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
      // A failed load leaves mAdmobAlreadyShown unchanged, so an earlier successful load still
      // allows the button later.
      hideButton();
      if (mAdmobListener != null)
        mAdmobListener.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdOpened() {
      if (mAdmobListener != null)
        mAdmobListener.onAdOpened();
    }

    @Override
    public void onAdClosed() {
      if (mAdmobListener != null)
        mAdmobListener.onAdClosed();
    }

    @Override
    public void onAdLeftApplication() {
      if (mAdmobListener != null)
        mAdmobListener.onAdLeftApplication();
    }
  };

  private String mAdmobExtraLabel;

  public AdMobFloatingLayout(Context context, AttributeSet attributes, int defStyle) {
    super(context, attributes, defStyle);
    initAttrs(attributes);
  }

  public AdMobFloatingLayout(Context context, AttributeSet attributes) {
    super(context, attributes);
    initAttrs(attributes);
  }

  public AdMobFloatingLayout(Context context, AdSize size, String adUnitId, String admobLabel, Dimension dimen, String spaceId) {
    this(context, size, adUnitId, admobLabel, dimen, spaceId, false);
  }

  public AdMobFloatingLayout(Context context, AdSize size, String adUnitId, String admobLabel, Dimension dimen, String spaceId, boolean testmode) {
    super(context);
    // initAdMob must run before initNorlenia, because the adapter takes its context and ad size from
    // mAdMobView; the label is set before initNorlenia because initNorlenia passes it on.
    initAdMob(size, adUnitId);
    mAdmobExtraLabel = admobLabel;
    initNorlenia(spaceId, testmode, null);
  }

  @Override
  public void setupAd(ListView listView, int pos, boolean isAnimated) {
    super.setupAd(listView, pos, isAnimated);
    mPosition = pos;
    // Copies the controller's animation type to the adapter. The button stays hidden until a
    // banner has been shown.
    mNorleniaAdapter.setAnimationType(mController.getBannerAnimationType());
    hideButton();
  }

  /**
   * The AdMob unit and size come from attributes in the com.google.ads namespace. Norlenia settings
   * come from Options.
   */
  private void initAttrs(AttributeSet attributes) {
    XMLParser xmlParser = new XMLParser(attributes);
    AdSize size = xmlParser.getAdmobSize();
    String adUnitId = xmlParser.getAdmobUnit();
    initAdMob(size, adUnitId);
    Options opts = new Options(attributes);
    mAdmobExtraLabel = xmlParser.getAdmobLabel();
    initNorlenia(opts.getP(), opts.isTestmode(), opts.getUrl());
  }

  private void initAdMob(AdSize size, String adUnitId) {
    // The context must be an Activity, or this cast throws ClassCastException.
    mAdMobView = new AdView((Activity) getContext());
    mAdMobView.setAdUnitId(adUnitId);
    mAdMobView.setAdSize(size);
    mAdMobView.setAdListener(mAdmobInnerListener);
  }

  private void initNorlenia(String pid, boolean testmode, String url) {
    mNorleniaAdapter = new AdMobMadAdapter(mAdMobView, mAdmobExtraLabel, pid, testmode, url);
    // Registers this layout so that onMadAnimationStart is called on it.
    mNorleniaAdapter.addWrapperListener(this);
    mNorleniaAdapter.setInnerListener(mNorleniaInnerListener);
    mNorleniaAdapter.setFormat("floating");
  }

  /**
   * Recreates the AdMob view and the Norlenia adapter with a new size and settings,
   * sets the given request and sets the layout up again on the given list view.
   *
   * @deprecated
   */
  @Deprecated
  public void reinitializeBanner(
      final int width, final int height,
      String adUnitId, Dimension size, String pid,
      boolean testmode, String url, AdRequest request, ListView listView) {

    final AdSize adSize = new AdSize(width, height);
    // Clears both flags so the button stays hidden until the new banner has been shown.
    mBannerAlreadyShown = mAdmobAlreadyShown = false;
    hideButton();
    if (mAdMobView != null) {
      // Runs while the old adapter is still set, so the old view and the old adapter are both
      // dismissed before they are replaced.
      dismiss();
      mAdMobView.destroy();
    }
    initAdMob(adSize, adUnitId);
    initNorlenia(pid, testmode, url);
    mNorleniaAdapter.setRequest(request);
    // Sets up at the position stored by the last setupAd call, without animation.
    setupAd(listView, mPosition, false);
  }

  public void showBanners(com.google.android.gms.ads.AdRequest.Builder builder) {
    mNorleniaAdapter.showBanners(builder);
  }

  public void showBanners() {
    com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
    showBanners(builder);
  }

  /**
   * Shows the button only once either a Norlenia or an AdMob banner has been shown.
   */
  @Override
  protected void showButton() {
    if (mBannerAlreadyShown || mAdmobAlreadyShown)
      super.showButton();
  }

  @Override
  protected AdView getAdView() {
    return mAdMobView;
  }

  @Override
  protected Dimension getDimesion() {
    return mNorleniaAdapter.getBannerDimension();
  }

  @Override
  public void onMadAnimationStart() {
    // Only the first Norlenia animation starts the first-time animation, using the adapter's
    // duration. Later animations do nothing here.
    if (!mBannerAlreadyShown) {
      mBannerAlreadyShown = true;
      onAnimateFirstTime(mNorleniaAdapter.getDuration());
    }
  }

  @Override
  public void onShowableChanged(boolean isShowable) {
  }

  public void setRequest(AdRequest request) {
    mNorleniaAdapter.setRequest(request);
  }

  public final Long getDuration() {
    return mNorleniaAdapter.getDuration();
  }

  public final void setDuration(Long duration) {
    mNorleniaAdapter.setDuration(duration);
  }

  public final void setListener(AdStaticView.AdListener listener) {
    mNorleniaAdapter.setListener(listener);
  }

  public String getSpaceId() {
    return mNorleniaAdapter.getSpaceId();
  }

  public void setSpaceId(String mSpaceId) {
    mNorleniaAdapter.setSpaceId(mSpaceId);
  }

  public boolean isTestmode() {
    return mNorleniaAdapter.isTestmode();
  }

  public void setTestmode(boolean testmode) {
    mNorleniaAdapter.setTestmode(testmode);
  }

  public void pause() {
    mNorleniaAdapter.pause();
  }

  public void resume() {
    mNorleniaAdapter.resume();
  }

  @Override
  public void dismiss() {
    super.dismiss();
    mNorleniaAdapter.dismiss();
  }

  private static class XMLParser {
    public static final String XML_LABEL = "admobExtraLabel";
    public static final String XML_SIZE = "adSize";
    public static final String XML_UNIT_ID = "adUnitId";
    private static final String XML_SCHEME = "http://schemas.android.com/apk/lib/com.google.ads";
    private final AttributeSet mAttributes;

    public XMLParser(AttributeSet attributes) {
      mAttributes = attributes;
    }

    /**
     * Matches the attribute name ignoring case and namespace. The first match wins, and the result
     * is null when there is no such attribute.
     */
    public String getAdmobLabel() {
      String admobExtraLabel = null;
      for (int i = 0; i < mAttributes.getAttributeCount(); ++i) {
        String attrName = mAttributes.getAttributeName(i);
        if (XML_LABEL.equalsIgnoreCase(attrName)) {
          admobExtraLabel = mAttributes.getAttributeValue(i);
          break;
        }
      }
      return admobExtraLabel;
    }

    public String getAdmobUnit() {
      return mAttributes.getAttributeValue(XML_SCHEME, XML_UNIT_ID);
    }

    public AdSize getAdmobSize() {
      // A missing adSize attribute gives BANNER, as an unknown name does.
      String adSizeString = mAttributes.getAttributeValue(XML_SCHEME, XML_SIZE);
      AdSize adSize = adSizeString == null ? AdSize.BANNER : parseAdSize(adSizeString);
      return adSize;
    }

    /**
     * Matching ignores case, and unknown names give BANNER. For example "smart_banner" gives
     * SMART_BANNER and "FULL" gives BANNER.
     */
    private AdSize parseAdSize(String adSizeString) {
      if (adSizeString.equalsIgnoreCase("BANNER"))
        return AdSize.BANNER;
      else if (adSizeString.equalsIgnoreCase("LEADERBOARD"))
        return AdSize.LEADERBOARD;
      else if (adSizeString.equalsIgnoreCase("MEDIUM_RECTANGLE"))
        return AdSize.MEDIUM_RECTANGLE;
      else if (adSizeString.equalsIgnoreCase("WIDE_SKYSCRAPER"))
        return AdSize.WIDE_SKYSCRAPER;
      else if (adSizeString.equalsIgnoreCase("SMART_BANNER"))
        return AdSize.SMART_BANNER;
      else
        return AdSize.BANNER;
    }
  }
}
