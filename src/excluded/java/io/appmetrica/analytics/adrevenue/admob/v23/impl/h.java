/*
 * Handles revenue events for rewarded ads. It accepts a request followed by an AdMobRewardedAd,
 * asks the ad's delegate for response info, maps through b.a with type REWARDED and passes the
 * record to the inherited a.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import android.os.RemoteException;

import io.appmetrica.analytics.coreutils.internal.reflection.ReflectionUtils;
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdRevenue;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

import unnamed.AdMobRewardedAd;
import unnamed.AdMobResponseWrapper;
import unnamed.AdMobResponseInfoProvider;
import unnamed.AdMobRewardedAdDelegate;
import unnamed.LogUtils;
import unnamed.AdRevenueRequest;

public final class h extends e {

    public h(final b mapper, final ClientContext clientContext) {
        super(mapper, clientContext);
    }

    @Override
    public final boolean process(final Object... data) {
        // Returns false, reporting nothing, when the arguments are not exactly a request and a
        // rewarded ad.
        if (!ReflectionUtils.isArgumentsOfClasses(data, AdRevenueRequest.class, AdMobRewardedAd.class)) {
            return false;
        }

        final AdRevenueRequest request = (AdRevenueRequest) data[0];
        final AdMobRewardedAd AdMobRewardedAd = (AdMobRewardedAd) data[1];

        final ModuleAdType adType = ModuleAdType.REWARDED;
        AdMobResponseInfoProvider responseInfo = null;
        try {
            final AdMobRewardedAdDelegate delegate = AdMobRewardedAd.delegate;
            // The delegate may be null and its call may throw RemoteException. Either way
            // responseInfo stays null and revenue is still reported, only without the network
            // fields that b.a copies from the details.
            if (delegate != null) {
                responseInfo = delegate.getResponseInfo();
            }
        } catch (RemoteException e1) {
            LogUtils.log("#007 Could not call remote method.", e1);
        }
        final AdMobResponseWrapper AdMobResponseWrapper = new AdMobResponseWrapper(responseInfo);

        final ModuleAdRevenue adRevenue =
            b.a(request, adType, AdMobResponseWrapper,
                    AdMobRewardedAd.adUnitId);

        a(adRevenue);

        return true;
    }
}
