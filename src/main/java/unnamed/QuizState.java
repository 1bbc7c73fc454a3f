package unnamed;

/** Set when the player leaves the timed-round result screen through its menu button. */
public final class QuizState {
    public static boolean finished;

    private QuizState() {
    }
}
