/*
 * Turns an ad revenue request plus optional ad response details into a ModuleAdRevenue record;
 * every ad-type handler in this package calls it. The amount arrives in micros and is scaled to
 * whole currency units. Network fields are filled only when response details are present.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import com.google.android.gms.ads.internal.client.zzw;

import io.appmetrica.analytics.coreutils.internal.WrapUtils;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdRevenue;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

import java.math.BigDecimal;
import java.util.Currency;

import unnamed.AdMobResponseInfo;
import unnamed.AdMobResponseWrapper;
import unnamed.AdRevenueRequest;

public final class b {
    public static ModuleAdRevenue a(final AdRevenueRequest request, final ModuleAdType ModuleAdType,
                                    final AdMobResponseWrapper AdMobResponseWrapper, final String adUnitId) {
        // Micros are millionths, so 1,500,000 micros becomes 1.5, and the next line replaces a
        // non-finite result with 0.0.
        double doubleValue = request.getValueMicros() / 1E6;
        final double d = WrapUtils.getFiniteDoubleOrDefault(doubleValue, 0.0);

        // Both the wrapper and its adapter info must be non-null to read the detail fields;
        // otherwise the second construction below leaves them null.
        if (AdMobResponseWrapper != null) {
            final AdMobResponseInfo AdMobAdapterResponseInfo = AdMobResponseWrapper.adapterResponseInfo;
            if (AdMobAdapterResponseInfo != null) {
                final zzw responseInfo = AdMobAdapterResponseInfo.details;
                return new ModuleAdRevenue(
                    BigDecimal.valueOf(d),
                    Currency.getInstance(request.getCurrencyCode()),
                    ModuleAdType,
                    responseInfo.b,
                    adUnitId,
                    null,
                    responseInfo.i,
                    responseInfo.h,
                    "UNKNOWN",
                    null,
                    false
                );
            }
        }
        return new ModuleAdRevenue(
            BigDecimal.valueOf(d),
            Currency.getInstance(request.getCurrencyCode()),
            ModuleAdType,
            null,
            adUnitId,
            null,
            null,
            null,
            "UNKNOWN",
            null,
            false
        );
    }
}
