package norravan.quiz;

/**
 * Representation of main menu item
 */
public final class QuizMenuItem {
    /**
     * Menu item type
     */
    public final StartActivity.QuizMainMenuEnum type;
    /**
     * Menu item title
     */
    public final int titleRes;
    /**
     * Menu item image
     */
    public final int iconRes;

    /**
     * Constructor of {@link QuizMenuItem}
     *
     * @param image    menu item image drawable resource
     * @param title    menu item title string resource
     * @param type     menu item type
     */
    public QuizMenuItem(final int image, final int title, final StartActivity.QuizMainMenuEnum type) {
        // Image and title are both int resource ids, so swapping them at a call site still
        // compiles.
        iconRes = image;
        titleRes = title;
        this.type = type;
    }
}
