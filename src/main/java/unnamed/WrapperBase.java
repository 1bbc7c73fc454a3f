// Base of wrappers over one WrapperSource.
package unnamed;

public abstract class WrapperBase {
    public final WrapperSource original;

    public WrapperBase(WrapperSource original) {
        this.original = original;
    }
}
