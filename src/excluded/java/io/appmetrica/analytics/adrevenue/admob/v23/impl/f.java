/*
 * Handles revenue events for interstitial ads. It accepts a request followed by an
 * AdMobInterstitialAd, fetches response info from the ad's delegate, maps through b.a with type
 * INTERSTITIAL and passes the record to the inherited a.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import android.os.RemoteException;

import io.appmetrica.analytics.coreutils.internal.reflection.ReflectionUtils;
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdRevenue;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

import unnamed.AdMobInterstitialAd;
import unnamed.AdMobResponseWrapper;
import unnamed.AdMobResponseInfoProvider;
import unnamed.AdMobInterstitialAdImpl;
import unnamed.LogUtils;
import unnamed.AdMobInterstitialAdDelegate;
import unnamed.AdRevenueRequest;

public final class f extends e {

    public f(final b mapper, final ClientContext clientContext) {
        super(mapper, clientContext);
    }

    @Override
    public final boolean process(final Object... data) {
        if (!ReflectionUtils.isArgumentsOfClasses(data, AdRevenueRequest.class, AdMobInterstitialAd.class)) {
            return false;
        }

        final AdRevenueRequest request = (AdRevenueRequest) data[0];
        final AdMobInterstitialAd AdMobInterstitialAd = (AdMobInterstitialAd) data[1];

        final ModuleAdType adType = ModuleAdType.INTERSTITIAL;
        // The delegate and the ad unit id are read from AdMobInterstitialAdImpl, so any other
        // implementation of the ad type fails this cast with a ClassCastException.
        final AdMobInterstitialAdImpl interstitialAd = (AdMobInterstitialAdImpl) AdMobInterstitialAd;
        AdMobResponseInfoProvider responseInfo = null;
        try {
            final AdMobInterstitialAdDelegate delegate = interstitialAd.delegate;
            // A missing delegate or a RemoteException leaves responseInfo null. The wrapper is
            // still built, so b.a produces a record without network details.
            if (delegate != null) {
                responseInfo = delegate.getResponseInfo();
            }
        } catch (RemoteException e1) {
            LogUtils.log("#007 Could not call remote method.", e1);
        }
        final AdMobResponseWrapper AdMobResponseWrapper = new AdMobResponseWrapper(responseInfo);

        final ModuleAdRevenue adRevenue =
            b.a(request, adType, AdMobResponseWrapper,
                    ((AdMobInterstitialAdImpl) AdMobInterstitialAd).adUnitId);

        a(adRevenue);

        return true;
    }
}
