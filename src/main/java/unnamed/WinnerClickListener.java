package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Ref;

import norravan.quiz.LoserActivity;
import norravan.quiz.QuizActivityRegular;
import norravan.quiz.RoundMode;
import norravan.quiz.WinnerActivity;
import norravan.quiz.WinnerActivityTimer;

/**
 * The replay / next-round buttons of the quiz result screens (callers also call it
 * RepeatClickListener, TimerWinnerClickListener). On WinnerActivity action 0 replays the round and
 * action 1 opens the next one; on LoserActivity and WinnerActivityTimer the click replays the round
 * in the same mode. The round id is read from roundId at click time.
 */
public final class WinnerClickListener implements View.OnClickListener {
    public final Object target;
    public final Ref.IntRef roundId;
    public final int action;

    public WinnerClickListener(Object target, Ref.IntRef roundId, int action) {
        this.target = target;
        this.roundId = roundId;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof WinnerActivity) {
            WinnerActivity activity = (WinnerActivity) target;
            activity.openRound(action == 0 ? roundId.element : roundId.element + 1);
            return;
        }
        Activity activity = (Activity) target;
        RoundMode mode = target instanceof LoserActivity
                ? ((LoserActivity) target).getMode()
                : ((WinnerActivityTimer) target).getMode();
        Intent intent = new Intent(activity, QuizActivityRegular.class);
        intent.putExtra("round_id", roundId.element);
        intent.putExtra("mode", mode);
        activity.startActivity(intent);
        activity.finish();
    }
}
