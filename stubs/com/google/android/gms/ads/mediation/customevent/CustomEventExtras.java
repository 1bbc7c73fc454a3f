// Stand-in for the Google Mobile Ads SDK's CustomEventExtras: an empty bag of mediation extras.
package com.google.android.gms.ads.mediation.customevent;

public final class CustomEventExtras {
    public CustomEventExtras() {
    }
}
