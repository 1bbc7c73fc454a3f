package com.norlenia.ads.mediation.admob;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.mediation.customevent.CustomEventExtras;

/**
 * AdMobMadAdapter loads Norlenia ads through the given AdMob <code>AdView</code>,
 * passing itself to AdMob as a custom event extra.
 */
public final class AdMobMadAdapter extends AdMobAdapter {
  private static final String TAG = "NORLENIA:AdMobMadAdapter";
  private final AdView mAdMobView;

  @Deprecated
  public AdMobMadAdapter() {
    mAdMobView = null;
  }

  /**
   * @param banner   AdView provided by the AdMob SDK
   * @param pid      your placement id
   * @param madLabel label of the custom event extra
   */
  public AdMobMadAdapter(AdView banner, String madLabel, String pid) {
    this(banner, madLabel, pid, false);
  }

  /**
   * @param banner   AdView provided by the AdMob SDK
   * @param pid      your placement id
   * @param madLabel label of the custom event extra
   * @param testing  launch in test mode
   */
  public AdMobMadAdapter(AdView banner, String madLabel, String pid, boolean testing) {
    // The context and ad size are read from the banner, so the AdView's size must be set before
    // this adapter is constructed.
    super(banner.getContext(), banner.getAdSize(), madLabel, pid, testing);
    mAdMobView = banner;
  }

  /**
   * @param banner   AdView provided by the AdMob SDK
   * @param pid      your placement id
   * @param madLabel label of the custom event extra
   * @param testing  launch in test mode
   * @param url      request url
   */
  @Deprecated
  public AdMobMadAdapter(AdView banner, String madLabel, String pid, boolean testing, String url) {
    super(banner.getContext(), banner.getAdSize(), madLabel, pid, testing, url);
    mAdMobView = banner;
  }

  /**
   * Loads an ad into the AdMob view with this adapter attached as a custom event extra.
   */
  public void showBanners(AdRequest.Builder rb) {
    CustomEventExtras extras = new CustomEventExtras();
    // Stores this adapter under mLabel so the AdMob custom event with that label can retrieve it
    // from the request. The label must match the custom event's label.
    extras.setExtra(mLabel, this);
    // Adds the extras to the caller's builder, so that builder is changed as well.
    rb.addNetworkExtras(extras);
    AdRequest request = rb.build();
    mAdMobView.loadAd(request);
  }

  /**
   * Loads an ad with a default AdMob request.
   */
  @Override
  public void showBanners() {
    AdRequest.Builder builder = new AdRequest.Builder();
    showBanners(builder);
  }
}
