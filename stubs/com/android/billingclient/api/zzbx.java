// Stand-in for the Play Billing library's internal settings object (shrunk name zzbx) that MainActivity puts in BillingClient.Builder.a: carries nothing.
package com.android.billingclient.api;

public final class zzbx {
    public zzbx() {
    }
}
