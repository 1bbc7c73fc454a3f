package unnamed;

/** One answer of a quiz question, kept as the tag of its answer view. */
public final class ItemAnswer {
    public final boolean isCorrect;
    public final String text;

    public ItemAnswer(boolean isCorrect, String text) {
        this.isCorrect = isCorrect;
        this.text = text;
    }
}
