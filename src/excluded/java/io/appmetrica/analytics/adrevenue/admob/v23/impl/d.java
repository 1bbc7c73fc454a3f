/*
 * Handles revenue events for banner ads. When the arguments are a request followed by an AdView,
 * the view's own response info and ad unit id feed b.a with type BANNER, and the record goes to
 * the inherited a.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import com.google.android.gms.ads.AdView;

import io.appmetrica.analytics.coreutils.internal.reflection.ReflectionUtils;
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdRevenue;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

import unnamed.AdRevenueRequest;
import unnamed.AdViewBase;

public final class d extends e {

    public d(final b mapper, final ClientContext clientContext) {
        super(mapper, clientContext);
    }

    @Override
    public final boolean process(final Object... data) {
        // Returns false without reporting when the arguments are not exactly that pair.
        if (!ReflectionUtils.isArgumentsOfClasses(data, AdRevenueRequest.class, AdView.class)) {
            return false;
        }

        final AdRevenueRequest request = (AdRevenueRequest) data[0];
        final AdViewBase adView = (AdView) data[1];

        final ModuleAdRevenue adRevenue =
            b.a(request,
                ModuleAdType.BANNER, adView.getResponseInfo(), adView.getAdUnitId());

        a(adRevenue);

        return true;
    }
}
