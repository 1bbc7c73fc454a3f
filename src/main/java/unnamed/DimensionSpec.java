// Base of dimension values, told apart by kind.
package unnamed;

public abstract class DimensionSpec {
    public final int kind;

    public DimensionSpec(int kind) {
        this.kind = kind;
    }
}
