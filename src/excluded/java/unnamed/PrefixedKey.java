/*
 * Holds a named key description together with bytes derived from the name, a format, a structure,
 * an output prefix type and an optional id requirement; create() checks that the id requirement
 * fits the prefix type before building one.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgsj;
import com.google.android.gms.internal.ads.zzgtp;
import com.google.android.gms.internal.ads.zzgwj;

import java.security.GeneralSecurityException;

public final class PrefixedKey implements KeyDescriptor {

    public final String keyName;

    public final KeyBytes keyParameters;

    public final zzgwj keyFormat;

    public final zzgsj keyStructure;

    public final zzgtp outputPrefixType;

    public final Integer idRequirement;

    /**
     * The constructor performs no checks; only create() enforces the id rule.
     */
    public PrefixedKey(String str, KeyBytes keyBytes, zzgwj keyFormat, zzgsj keyStructure, zzgtp prefixType, Integer id) {
        this.keyName = str;
        this.keyParameters = keyBytes;
        this.keyFormat = keyFormat;
        this.keyStructure = keyStructure;
        this.outputPrefixType = prefixType;
        this.idRequirement = id;
    }

    public static PrefixedKey create(String str, zzgwj keyFormat, zzgsj keyStructure, zzgtp prefixType, Integer id) throws GeneralSecurityException {
        // RAW keys must have no id and every other prefix type must have one; RAW with id 5, or
        // another type with null, throws GeneralSecurityException.
        if (prefixType == zzgtp.RAW) {
            if (id != null)
                throw new GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.");
        } else if (id == null) {
            throw new GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.");
        }
        return new PrefixedKey(str, KeyBytesUtil.fromString(str), keyFormat, keyStructure, prefixType, id);
    }
}
