/*
 * Declares an isLoaded check and a boolean loadAd that takes request parameters and a callback.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzm;

public interface AdLoadHandler {
    boolean isLoaded();
    boolean loadAd(zzm params, String str, AdRequestParams adRequestParams, AdLoadCallback loadAdCallback);
}
