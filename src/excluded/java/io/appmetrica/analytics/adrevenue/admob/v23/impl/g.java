/*
 * Handles revenue events for native ads: a request followed by a NativeAd is mapped through b.a
 * with type NATIVE, and the record goes to the inherited a.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import com.google.android.gms.ads.nativead.NativeAd;

import io.appmetrica.analytics.coreutils.internal.reflection.ReflectionUtils;
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdRevenue;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

import unnamed.AdRevenueRequest;

public final class g extends e {

    public g(final b mapper, final ClientContext clientContext) {
        super(mapper, clientContext);
    }

    @Override
    public final boolean process(final Object... data) {
        // Any other argument shape returns false and nothing is reported.
        if (!ReflectionUtils.isArgumentsOfClasses(data, AdRevenueRequest.class, NativeAd.class)) {
            return false;
        }

        final AdRevenueRequest wrappedAdRevenue = (AdRevenueRequest) data[0];
        final NativeAd AdMobNativeAd = (NativeAd) data[1];

        final ModuleAdRevenue adRevenue =
            b.a(wrappedAdRevenue,
                    ModuleAdType.NATIVE, AdMobNativeAd.c(), null);

        a(adRevenue);

        return true;
    }
}
