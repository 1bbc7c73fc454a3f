// Processor of component registrars, told apart by kind.
package unnamed;

public class RegistrarProcessor {
    public final int kind;

    public RegistrarProcessor(int kind) {
        this.kind = kind;
    }
}
