/*
 * An Outcome carrying a single Payload fixed at construction.
 */
package unnamed;

public final class ValueOutcome extends Outcome {
    public final Payload value;

    public ValueOutcome(Payload value) {
        this.value = value;
    }
}
