// Provider shared through the static field shared.
package unnamed;

public class SharedProvider {
    public static SharedProvider shared;
    public final int kind;

    public SharedProvider(int kind) {
        this.kind = kind;
    }
}
