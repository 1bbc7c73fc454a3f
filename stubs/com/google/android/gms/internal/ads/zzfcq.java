// Stand-in for Google Mobile Ads' internal checked exception zzfcq.
package com.google.android.gms.internal.ads;

public class zzfcq extends Exception {
}
