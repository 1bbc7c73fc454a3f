/*
 * Supports no class: isSupported always returns false and create always throws.
 */
package unnamed;

public final class NoOpFactory implements MessageInfoFactory {
    @Override
    public final MessageInfo create(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean isSupported(Class cls) {
        return false;
    }
}
