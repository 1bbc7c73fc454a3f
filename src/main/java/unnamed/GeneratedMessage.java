// Base type of a generated message.
package unnamed;

public abstract class GeneratedMessage {
}
