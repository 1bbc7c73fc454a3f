// Mutable holder of one value.
package unnamed;

public class ValueHolder {
    public Object value;
}
