package unnamed;

/** Hearts left in the running quiz round; each round starts with 3. */
public final class Hearts {
    public static int count = 3;

    private Hearts() {
    }
}
