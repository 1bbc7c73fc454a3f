package unnamed;

import java.util.ArrayList;

/**
 * One quiz question: the text shown (a code or a region) and its answers, one of them correct.
 */
public final class CodeLevel {
    public String code;
    public ArrayList<ItemAnswer> answers = new ArrayList<>();

    public CodeLevel() {
    }

    /** The answer at index; the quiz shows answers 0 to 3. */
    public ItemAnswer getAnswer(int index) {
        return answers.get(index);
    }
}
