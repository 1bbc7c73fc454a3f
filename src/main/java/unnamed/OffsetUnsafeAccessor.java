/*
 * Combines the superclass's Unsafe-based access with an int offset that is fixed at construction.
 */
package unnamed;

import sun.misc.Unsafe;

public final class OffsetUnsafeAccessor extends UnsafeMemoryAccess {
    public final int offset;

    public OffsetUnsafeAccessor(Unsafe unsafe, int offset) {
        super(unsafe);
        this.offset = offset;
    }
}
