/*
 * Holder that only stores one HeldItem in a public final field.
 */
package unnamed;

public final class ValueHolder2 extends HolderBase {
    public final HeldItem item;

    public ValueHolder2(HeldItem item) {
        this.item = item;
    }
}
