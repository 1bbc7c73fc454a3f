// Test on one value.
package unnamed;

public interface Predicate {
    boolean isPresent(Object value);
}
