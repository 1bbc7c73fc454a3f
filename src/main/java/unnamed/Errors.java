package unnamed;

/** Failure of a view binding: a required view is missing from its layout. */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
