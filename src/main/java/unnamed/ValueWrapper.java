/*
 * Adapts a ValueHolder to ValueSupplier. Each get reads the holder's value field at call time, so
 * later changes are seen.
 */
package unnamed;

public final class ValueWrapper implements ValueSupplier {
    public final ValueHolder delegate;

    public ValueWrapper(ValueHolder holder) {
        this.delegate = holder;
    }

    @Override
    public final Object get() {
        return this.delegate.value;
    }
}
