/*
 * Handles countdown ticks for one of two screens, chosen by type. Type 0 drives the ad countdown
 * row on a RegionActivity and shows a loaded interstitial at zero. Any other type drives the timer
 * of a QuizActivityRegular: it shows the remaining seconds in the toolbar and, at zero, ends the
 * round with either a saved result and the winner screen or the loser path.
 */
package unnamed;

import com.zalvadex.R;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvadex.RegionActivity;

import norravan.quiz.QuizActivityRegular;
import norravan.quiz.RoundMode;
import norravan.quiz.WinnerActivityTimer;

public final class CountdownTicker implements TickListener {
    public final int type;
    public final AppCompatActivity activity;

    public CountdownTicker(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // unnamed.TickListener
    public final void onTick(long millis) {
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.type) {
            case 0: {
                // Integer division truncates, so 5999 ms counts as 5 and anything under 1000 ms
                // counts as 0.
                int seconds = (int) (millis / 1000);
                RegionActivity regionActivity = (RegionActivity) appCompatActivity;
                int tabIndex = RegionActivity.DEFAULT_TAB_INDEX;
                // At zero the timer row is hidden whether or not the
                // interstitial is shown. It is shown only when loaded and the user is not ad-free.
                if (seconds == 0) {
                    regionActivity.getClass();
                    InterstitialAdManager adMobInterstitial = AdManager.getInstance().getInterstitial();
                    if (adMobInterstitial.isLoaded() && !RegionPreloader.isAdFree()) {
                        adMobInterstitial.show(regionActivity);
                        regionActivity.getBinding().llAdTimer.setVisibility(View.INVISIBLE);
                        return;
                    } else {
                        regionActivity.getBinding().llAdTimer.setVisibility(View.INVISIBLE);
                        return;
                    }
                }
                // From 1 to 5 seconds the row is visible with the count; at 6
                // and above it stays hidden.
                if (seconds < 6) {
                    regionActivity.getBinding().llAdTimer.setVisibility(View.VISIBLE);
                    String string = regionActivity.getString(StringResourceIds.show_ad_timer, String.valueOf(seconds));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    regionActivity.getBinding().tvShowAdTimer.setText(string);
                    return;
                }
                regionActivity.getBinding().llAdTimer.setVisibility(View.INVISIBLE);
                return;
            }
            default:
                // Truncation means the round ends as soon as fewer than 1000 ms remain.
                int remainingSeconds = (int) (millis / 1000);
                QuizActivityRegular quizActivityRegular = (QuizActivityRegular) appCompatActivity;
                if (remainingSeconds == 0) {
                    // In timer mode, reaching zero counts as finishing the round rather than
                    // losing it.
                    if (quizActivityRegular.isTimerMode()) {
                        quizActivityRegular.setFinished(true);
                        // The countdown is cancelled so that no further ticks arrive after the
                        // round ends.
                        DelayTimer timer = quizActivityRegular.getCountDownTimer();
                        if (timer != null) {
                            timer.cancel();
                        }
                        RoundMode roundMode = quizActivityRegular.getMode();
                        if (roundMode != null) {
                            // The saved score is the correct count minus the error count; the
                            // winner screen gets the round id and mode as extras.
                            LevelUtils.saveResult(quizActivityRegular.getRoundNumber(), roundMode, quizActivityRegular.getScore() - quizActivityRegular.getErrorCounter(), quizActivityRegular);
                            Intent intent = new Intent(quizActivityRegular, (Class<?>) WinnerActivityTimer.class);
                            intent.putExtra("round_id", quizActivityRegular.getRoundNumber());
                            intent.putExtra("mode", quizActivityRegular.getMode());
                            quizActivityRegular.startActivity(intent);
                        }
                        // The quiz activity closes even when no mode is set and no winner screen
                        // is started.
                        quizActivityRegular.finish();
                        return;
                    }
                    quizActivityRegular.navigateToLoser();
                    return;
                }
                View view = quizActivityRegular.getToolbarQuiz();
                // The timer view is looked up inside the toolbar on each tick, and the update is
                // skipped when either one is absent.
                TextView textView = view != null ? (TextView) view.findViewById(R.id.tvTimer) : null;
                if (textView != null) {
                    textView.setText(String.valueOf(remainingSeconds));
                    return;
                }
                return;
        }
    }
}
