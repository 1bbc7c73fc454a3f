/*
 * Adapts a plain Collection to Adapter's iteration and size hooks. It casts the argument, rejects
 * null through Kotlin's null check, and then delegates.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionAdapter extends Adapter {
    @Override
    public final Iterator iteratorOf(Object obj) {
        // An argument that is not a Collection throws ClassCastException here.
        Collection collection = (Collection) obj;
        Intrinsics.checkNotNull(collection, "<this>");
        return collection.iterator();
    }

    @Override
    public final int sizeOf(Object obj) {
        Collection collection = (Collection) obj;
        Intrinsics.checkNotNull(collection, "<this>");
        return collection.size();
    }

    public CollectionAdapter(Config kSerializer) {
        super(kSerializer);
    }
}
