/*
 * Memoizes a supplier: the first get calls the delegate under a lock, stores the result, and swaps
 * the delegate for the UNSET sentinel. Later calls see the sentinel and return the stored value
 * without locking.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfvm;

public final class MemoizingSupplier implements ValueSupplier {
    public static final SimpleSupplier UNSET = new SimpleSupplier(3);
    public volatile ValueSupplier delegate;
    public Object value;

    @Override
    public final String toString() {
        Object obj = this.delegate;
        if (obj == UNSET) {
            obj = JsonParsers.concat("<supplier that returned ", String.valueOf(this.value), ">");
        }
        return JsonParsers.concat("Suppliers.memoize(", String.valueOf(obj), ")");
    }

    @Override
    public final Object get() {
        ValueSupplier current = this.delegate;
        SimpleSupplier unset = UNSET;
        if (current != unset) {
            synchronized (this.lock) {
                // The check is repeated under the lock so that only one thread calls the delegate.
                if (this.delegate != unset) {
                    Object result = this.delegate.get();
                    // The value is written before the volatile delegate write, so a thread that
                    // sees UNSET without the lock also sees the value.
                    this.value = result;
                    this.delegate = unset;
                    return result;
                }
            }
        }
        return this.value;
    }

    public MemoizingSupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    public final zzfvm lock = new zzfvm();
}
