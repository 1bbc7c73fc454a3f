/*
 * Weak reference that keeps an extra tag strongly reachable alongside the referent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.ref.WeakReference;

public final class WeakTagReference extends WeakReference {
    public final Object tag;

    public WeakTagReference(WeakTarget referent, Object tag) {
        super(referent);
        // The null check runs after super, so a null referent is rejected before the tag is
        // stored.
        Intrinsics.checkNotNull(referent, "referent");
        this.tag = tag;
    }
}
