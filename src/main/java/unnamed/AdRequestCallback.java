/*
 * Callback interface receiving the ad request response object.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzu;

public interface AdRequestCallback {
    void onAdRequest(zzu response);
}
