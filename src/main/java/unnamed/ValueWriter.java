// Sink that a ValueEncoder writes to.
package unnamed;

public interface ValueWriter {
}
