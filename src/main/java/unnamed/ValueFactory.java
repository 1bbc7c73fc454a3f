// Factory of default values, told apart by kind.
package unnamed;

public class ValueFactory {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }
}
