// Payload carried by a ValueOutcome.
package unnamed;

public interface Payload {
}
