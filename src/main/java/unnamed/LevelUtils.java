package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvadex.R;

import norravan.quiz.RoundMode;

/**
 * Quiz scores, kept in the "score" preferences (callers also call it ScoreStorage, ResultStore).
 * Per round and mode: the best score under "round" + mode + round (e.g. "roundRegularName3"; the
 * timed rounds use round -1) and the last score under "last_round" + mode + round. Per mode, the
 * highest round opened, 0-based, under "reached_round_" + mode.
 */
public final class LevelUtils {
    public static final String PREFS = "score";
    /** The last numbered round. */
    public static final int LAST_ROUND = 9;

    private LevelUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String bestKey(int round, RoundMode mode) {
        return "round" + mode + round;
    }

    public static String lastKey(int round, RoundMode mode) {
        return "last_round" + mode + round;
    }

    public static String reachedKey(RoundMode mode) {
        return "reached_round_" + mode;
    }

    /** The best score of the round, 0 if it was never won. */
    public static int getBestScore(int round, RoundMode mode, Context context) {
        return prefs(context).getInt(bestKey(round, mode), 0);
    }

    /** The score of the last finished game of the round. */
    public static int getScore(int round, RoundMode mode, Context context) {
        return prefs(context).getInt(lastKey(round, mode), 0);
    }

    /** The highest numbered round the player may play in this mode; round 0 is always open. */
    public static int getReachedRound(RoundMode mode, Context context) {
        return prefs(context).getInt(reachedKey(mode), 0);
    }

    /** The line under a round's title: its best score, or nothing before the round is won. */
    public static CharSequence getSubtitle(int round, RoundMode mode, Context context) {
        int best = getBestScore(round, mode, context);
        if (best == 0) {
            return "";
        }
        return context.getString(R.string.quiz_best_score) + " " + best;
    }

    /**
     * Stores a finished game: its score as the last score, as the best score if higher, and for a
     * won numbered round opens the next round.
     */
    public static void saveResult(int round, RoundMode mode, int score, Context context) {
        SharedPreferences.Editor editor = prefs(context).edit();
        editor.putInt(lastKey(round, mode), score);
        if (score > getBestScore(round, mode, context)) {
            editor.putInt(bestKey(round, mode), score);
        }
        if (round >= 0) {
            int next = Math.min(round + 1, LAST_ROUND);
            if (next > getReachedRound(mode, context)) {
                editor.putInt(reachedKey(mode), next);
            }
        }
        editor.apply();
    }

    /** Stars for a round score in steps of 20 (60 gives 3 stars); other values give none. */
    public static int getStarsDrawable(int score) {
        switch (score) {
            case 20:
                return R.drawable.ic_1stars;
            case 40:
                return R.drawable.ic_2stars;
            case 60:
                return R.drawable.ic_3stars;
            case 80:
                return R.drawable.ic_4stars;
            case 100:
                return R.drawable.ic_5stars;
            default:
                return R.drawable.ic_0stars;
        }
    }
}
