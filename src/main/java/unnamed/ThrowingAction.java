/*
 * Single-method callback whose run may throw the checked exception zzfcq.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfcq;

public interface ThrowingAction {
    void run() throws zzfcq;
}
