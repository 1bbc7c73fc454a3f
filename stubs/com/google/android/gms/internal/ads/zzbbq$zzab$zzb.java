// Stand-in for Google Mobile Ads' internal cellular-network-type enum (zzbbq.zzab.zzb): only the values named by callers.
package com.google.android.gms.internal.ads;

public enum zzbbq$zzab$zzb {
    CELLULAR_NETWORK_TYPE_UNSPECIFIED,
    TWO_G,
    THREE_G,
    LTE
}
