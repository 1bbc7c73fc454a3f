/*
 * Handles revenue events for app open ads. When the arguments are a request followed by an app
 * open ad, it reads the ad's response info, maps everything through b.a with type OTHER and hands
 * the record to the inherited a.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import android.os.RemoteException;

import io.appmetrica.analytics.coreutils.internal.reflection.ReflectionUtils;
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdRevenue;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

import unnamed.AdMobAppOpenAd;
import unnamed.AdMobResponseWrapper;
import unnamed.AdMobResponseInfoProvider;
import unnamed.LogUtils;
import unnamed.AdRevenueRequest;

public final class c extends e {

    public c(final b mapper, final ClientContext clientContext) {
        super(mapper, clientContext);
    }

    @Override
    public final boolean process(final Object... data) {
        // Any other argument shape returns false before anything is read or reported.
        if (!ReflectionUtils.isArgumentsOfClasses(data, AdRevenueRequest.class, AdMobAppOpenAd.class)) {
            return false;
        }

        final AdRevenueRequest request = (AdRevenueRequest) data[0];
        final AdMobAppOpenAd AdMobAppOpenAd = (AdMobAppOpenAd) data[1];

        final ModuleAdType adType = ModuleAdType.OTHER;
        AdMobResponseInfoProvider responseInfo;
        // The delegate call can fail across a process boundary. The failure is logged and mapping
        // goes on with null response info, so revenue is still reported without network details.
        try {
            responseInfo = AdMobAppOpenAd.delegate.getResponseInfo();
        } catch (RemoteException e1) {
            LogUtils.log("#007 Could not call remote method.", e1);
            responseInfo = null;
        }
        final AdMobResponseWrapper AdMobResponseWrapper = new AdMobResponseWrapper(responseInfo);

        final ModuleAdRevenue adRevenue =
            b.a(request, adType, AdMobResponseWrapper, AdMobAppOpenAd.adUnitId);

        a(adRevenue);

        return true;
    }
}
