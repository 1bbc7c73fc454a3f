// A value with a test that other values must pass.
package unnamed;

public interface ValueCondition {
    Object getValue();

    boolean matches(Object value);
}
