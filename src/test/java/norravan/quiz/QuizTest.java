/*
 * Drives the quiz screens through Robolectric, from picking a round to the screens that follow a
 * win, a loss or the end of a timed game. Each test builds one activity from the intent the
 * previous one started, taken with shadowOf(...).getNextStartedActivity(), so the checks follow
 * the app's own navigation. The helpers find answer views by the ItemAnswer in their tag, not by
 * their position. The timed test then checks that the best score survives a second game within the
 * same test.
 */
package norravan.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvadex.MainActivity;
import com.zalvadex.MainActivityTest;
import com.zalvadex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.Hearts;
import unnamed.ItemAnswer;
import unnamed.LevelUtils;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * The four answer views in a fixed order; each one's tag must hold an ItemAnswer for answer()
     * to cast it.
     */
    private static TextView[] answers(QuizActivityRegular quiz) {
        return new TextView[]{quiz.getTvCode1(), quiz.getTvCode2(), quiz.getTvCode3(), quiz.getTvCode4()};
    }

    /**
     * Returns the first answer whose tag's isCorrect equals the flag. It fails the test if none
     * matches, for example when asked for a wrong answer while every option is correct.
     */
    private static View answer(QuizActivityRegular quiz, boolean correct) {
        for (TextView view : answers(quiz)) {
            if (((ItemAnswer) view.getTag()).isCorrect == correct) return view;
        }
        throw new AssertionError("no such answer");
    }

    /**
     * Starts a quiz without going through the menus; setup() takes the activity through create,
     * start and resume, so the question is already on screen.
     */
    private static QuizActivityRegular round(int round, RoundMode mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizActivityRegular.class)
                .putExtra("round_id", round).putExtra("mode", mode);
        return Robolectric.buildActivity(QuizActivityRegular.class, intent).setup().get();
    }

    @Test
    public void fromTheDrawerARoundIsWonWithAMistakeAndItsScoreKept() {
        MainActivity main = MainActivityTest.start();
        MainActivityTest.clickRow(main.findViewById(R.id.recycler_view_left_drawer), 1);
        Intent start = shadowOf(main).getNextStartedActivity();
        StartActivity menu = Robolectric.buildActivity(StartActivity.class, start).setup().get();
        RecyclerView modes = menu.binding.recyclerViewMain;
        // A RecyclerView in Robolectric makes no child rows until it is measured and laid out, and
        // without them getChildAt(0) would be null.
        modes.measure(0, 0);
        modes.layout(0, 0, 1000, 2000);
        modes.getChildAt(0).performClick();
        Intent rounds = shadowOf(menu).getNextStartedActivity();
        RoundSelectorActivity selector = Robolectric.buildActivity(RoundSelectorActivity.class, rounds).setup().get();
        RecyclerView list = selector.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        // The tall height lets at least the first two rows be laid out.
        list.layout(0, 0, 1000, 20000);
        list.getChildAt(1).findViewById(R.id.cardViewSelector).performClick();
        // Clicking the second row starts nothing.
        assertNull("round 1 is locked", shadowOf(selector).getNextStartedActivity());
        list.getChildAt(0).findViewById(R.id.cardViewSelector).performClick();
        Intent play = shadowOf(selector).getNextStartedActivity();
        QuizActivityRegular quiz = Robolectric.buildActivity(QuizActivityRegular.class, play).setup().get();
        RoundMode mode = (RoundMode) play.getSerializableExtra("mode");

        // A question is shown before any answer is given.
        assertFalse(((TextView) quiz.getTextViewCode()).getText().toString().isEmpty());
        answer(quiz, false).performClick();
        // After one wrong answer the static heart count reads 2.
        assertEquals(2, Hearts.count);
        // Answers correctly until the activity finishes; the bound of 10 keeps the loop from
        // running forever if it never does.
        for (int i = 0; i < 10 && !quiz.isFinishing(); i++) answer(quiz, true).performClick();
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(WinnerActivity.class.getName(), result.getComponent().getClassName());
        // The score and progress are stored under the mode the selector put in the intent, so they
        // are read back with that same mode.
        assertTrue(LevelUtils.getBestScore(0, mode, quiz) > 0);
        assertTrue(LevelUtils.getReachedRound(mode, quiz) > 0);
        WinnerActivity winner = Robolectric.buildActivity(WinnerActivity.class, result).setup().get();
        winner.findViewById(R.id.buttonNextRound).performClick();
        // The next-round button asks for the round after 0.
        assertEquals(1, shadowOf(winner).getNextStartedActivity().getIntExtra("round_id", -1));
    }

    @Test
    public void aRoundRunsOutOfTimeOnTheLoserScreenWhichRepeatsIt() {
        QuizActivityRegular quiz = round(9, RoundMode.NAME);
        // Advancing the main looper by 120 seconds lets the round's timer run out without any
        // answer.
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(LoserActivity.class.getName(), result.getComponent().getClassName());
        LoserActivity loser = Robolectric.buildActivity(LoserActivity.class, result).setup().get();
        MainActivityTest.assertEveryTextHasWords(loser.findViewById(android.R.id.content));
        // Repeat starts the same round again, with both its id and its mode.
        loser.findViewById(R.id.buttonRepeat).performClick();
        Intent again = shadowOf(loser).getNextStartedActivity();
        assertEquals(9, again.getIntExtra("round_id", -1));
        assertEquals(RoundMode.NAME, again.getSerializableExtra("mode"));
    }

    @Test
    public void theTimedGameEndsOnTheTimerScreenWithScoreAndRecordAndItsMenuBringsTheRewardPromptOnce() {
        ActivityController<PlayTimeSelectorActivity> chooser = Robolectric.buildActivity(PlayTimeSelectorActivity.class).setup();
        // Sends the chooser to the background so that restart() later acts like the user coming
        // back to it.
        chooser.pause().stop();
        QuizActivityRegular quiz = round(-1, RoundMode.CODE_TIME);
        // Three right answers and one wrong one should leave a score of 3 once the time runs out.
        for (int i = 0; i < 3; i++) answer(quiz, true).performClick();
        answer(quiz, false).performClick();
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(WinnerActivityTimer.class.getName(), result.getComponent().getClassName());
        WinnerActivityTimer winner = Robolectric.buildActivity(WinnerActivityTimer.class, result).setup().get();
        assertEquals("3", ((TextView) winner.findViewById(R.id.tvScore)).getText().toString());
        assertEquals("3", ((TextView) winner.findViewById(R.id.tvHighScore)).getText().toString());
        winner.findViewById(R.id.buttonMenu).performClick();
        // The menu button closes the result screen and goes back to the chooser.
        assertTrue(winner.isFinishing());
        // Clears earlier dialogs so getLatestDialog only sees what the resume shows.
        ShadowDialog.reset();
        chooser.restart().start().resume();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        ShadowDialog.reset();
        // Coming back a second time shows no prompt.
        chooser.pause().stop().restart().start().resume();
        assertNull(ShadowDialog.getLatestDialog());

        // A lower score later keeps the record.
        QuizActivityRegular next = round(-1, RoundMode.CODE_TIME);
        answer(next, true).performClick();
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        WinnerActivityTimer second = Robolectric.buildActivity(WinnerActivityTimer.class,
                shadowOf(next).getNextStartedActivity()).setup().get();
        assertEquals("1", ((TextView) second.findViewById(R.id.tvScore)).getText().toString());
        assertEquals("3", ((TextView) second.findViewById(R.id.tvHighScore)).getText().toString());
    }
}
