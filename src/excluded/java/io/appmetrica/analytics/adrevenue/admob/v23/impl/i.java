/*
 * Handles revenue events for rewarded interstitial ads much as the rewarded handler does, reading
 * response info through the ad's AdMobRewardedAdDelegate. Unlike that handler, it labels the
 * record with type OTHER before passing it to the inherited a.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import android.os.RemoteException;

import io.appmetrica.analytics.coreutils.internal.reflection.ReflectionUtils;
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdRevenue;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

import unnamed.AdMobRewardedInterstitialAd;
import unnamed.AdMobResponseWrapper;
import unnamed.AdMobResponseInfoProvider;
import unnamed.AdMobRewardedAdDelegate;
import unnamed.LogUtils;
import unnamed.AdRevenueRequest;

public final class i extends e {

    public i(final b mapper, final ClientContext clientContext) {
        super(mapper, clientContext);
    }

    @Override
    public final boolean process(final Object... data) {
        if (!ReflectionUtils.isArgumentsOfClasses(data, AdRevenueRequest.class,
                AdMobRewardedInterstitialAd.class)) {
            // Any other argument shape returns false before anything is read.
            return false;
        }

        final AdRevenueRequest request = (AdRevenueRequest) data[0];
        final AdMobRewardedInterstitialAd AdMobRewardedInterstitialAd = (AdMobRewardedInterstitialAd) data[1];

        final ModuleAdType adType = ModuleAdType.OTHER;
        AdMobResponseInfoProvider responseInfo = null;
        try {
            final AdMobRewardedAdDelegate delegate = AdMobRewardedInterstitialAd.delegate;
            // A null delegate or a failed remote call leaves responseInfo null. b.a fills network
            // fields only when the wrapper exposes adapter info, so the record may carry just
            // amount, currency, type and ad unit id.
            if (delegate != null) {
                responseInfo = delegate.getResponseInfo();
            }
        } catch (RemoteException e1) {
            LogUtils.log("#007 Could not call remote method.", e1);
        }
        final AdMobResponseWrapper AdMobResponseWrapper = new AdMobResponseWrapper(responseInfo);

        final ModuleAdRevenue adRevenue =
            b.a(request, adType, AdMobResponseWrapper,
                    AdMobRewardedInterstitialAd.adUnitId);

        a(adRevenue);

        return true;
    }
}
