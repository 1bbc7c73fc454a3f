// Wraps a sun.misc.Unsafe instance for memory access.
package unnamed;

import sun.misc.Unsafe;

public class UnsafeMemoryAccess {
    public final Unsafe unsafe;

    public UnsafeMemoryAccess(Unsafe unsafe) {
        this.unsafe = unsafe;
    }
}
