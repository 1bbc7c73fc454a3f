// Stand-in for the Google Mobile Ads SDK's AdListener: the stand-in AdView never loads an ad, so this is never called back.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
