// Stand-in for Google Mobile Ads' internal ad-request response type zzu: carries nothing.
package com.google.android.gms.ads.internal.client;

public class zzu {
}
