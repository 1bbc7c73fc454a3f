/*
 * Wraps a generated message by passing it unchanged to Wrapper.
 */
package unnamed;

public final class BaseWrapper extends Wrapper {
    public BaseWrapper(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
