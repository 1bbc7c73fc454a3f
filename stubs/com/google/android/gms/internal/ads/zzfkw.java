// Stand-in for Google Mobile Ads' internal overlay listener type zzfkw.
package com.google.android.gms.internal.ads;

public interface zzfkw {
}
