// Base of outcome values such as ValueOutcome.
package unnamed;

public abstract class Outcome {
}
