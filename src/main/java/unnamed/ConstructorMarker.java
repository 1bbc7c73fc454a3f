package unnamed;

/** Marks the constructors that take a default-argument mask; never instantiated. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
