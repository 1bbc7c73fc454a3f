// Stand-in for the Yandex Mobile Ads OnCustomAssetClickListener: click listener of a custom retail-media asset.
package com.yandex.mobile.ads.retailmedia;

public interface OnCustomAssetClickListener {
}
