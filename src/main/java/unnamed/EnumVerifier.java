// Tells whether an int is a valid value of an enum.
package unnamed;

public interface EnumVerifier {
    boolean isInRange(int value);
}
