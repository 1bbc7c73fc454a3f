/*
 * Accepts network-type codes 0, 1, 2 and 4, which map to enum constants, and rejects every other
 * code, including 3.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbbq$zzab$zzb;

public final class CellularNetworkTypeChecker implements EnumVerifier {
    public static final CellularNetworkTypeChecker INSTANCE = new CellularNetworkTypeChecker();

    @Override // unnamed.EnumVerifier
    public final boolean isInRange(int i) {
        return (i != 0 ? i != 1 ? i != 2 ? i != 4 ? null : zzbbq$zzab$zzb.LTE : zzbbq$zzab$zzb.THREE_G : zzbbq$zzab$zzb.TWO_G : zzbbq$zzab$zzb.CELLULAR_NETWORK_TYPE_UNSPECIFIED) != null;
    }
}
