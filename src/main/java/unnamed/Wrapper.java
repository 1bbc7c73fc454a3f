// Wraps one generated message.
package unnamed;

public class Wrapper {
    public final GeneratedMessage message;

    public Wrapper(GeneratedMessage message) {
        this.message = message;
    }
}
