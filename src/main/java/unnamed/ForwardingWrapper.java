/*
 * Thin WrapperBase subclass that only passes its source to the superclass.
 */
package unnamed;

public final class ForwardingWrapper extends WrapperBase {
    public ForwardingWrapper(WrapperSource original) {
        super(original);
    }
}
