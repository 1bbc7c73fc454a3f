/*
 * WrapperBase subclass that only forwards its source to the superclass.
 */
package unnamed;

public final class WrappedDescriptor extends WrapperBase {
    public WrappedDescriptor(WrapperSource original) {
        super(original);
    }
}
