package unnamed;

import android.content.Context;

import norravan.quiz.RoundMode;

/**
 * Quiz settings of a screen (callers also call it ScreenTracker): its context, for analytics, and
 * the quiz mode chosen last, kept as "mode" in the "score" preferences.
 */
public final class QuizSettings {
    public final Context context;

    public QuizSettings(Context context) {
        this.context = context;
    }

    public void setMode(RoundMode mode) {
        context.getSharedPreferences("score", Context.MODE_PRIVATE).edit().putString("mode", mode.name()).apply();
    }
}
