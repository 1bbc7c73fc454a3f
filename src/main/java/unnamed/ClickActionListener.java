package unnamed;

import com.zalvadex.R;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import norravan.quiz.LoserActivity;
import norravan.quiz.QuizActivityRegular;
import norravan.quiz.WinnerActivity;
import norravan.quiz.WinnerActivityTimer;

/**
 * Shared click listener; {@code action} selects how {@code target} reacts to the click.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 9–11 falls through to the
     * WinnerActivityTimer branch.
     */
    public final int action;
    /**
     * Cast to the type the chosen action expects, so a mismatched pair fails with
     * ClassCastException on the first click.
     */
    public final Object target;

    public ClickActionListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Actions 0 to 8 served library views (date picker, text-field end icons, div
            // widgets, the ads inspector) that are not part of this app; no caller passes them.
            case 9: {
                LoserActivity activity = (LoserActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 10: {
                QuizActivityRegular activity = (QuizActivityRegular) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The preference defaults to true, so on a fresh install the first click turns
                // sound off.
                boolean newState = !activity.getSharedPreferences("score", 0).getBoolean("sound_state", true);
                SharedPreferences.Editor editor = activity.getSharedPreferences("score", 0).edit();
                editor.putBoolean("sound_state", newState);
                editor.apply();
                // The icon follows the stored setting rather than newState directly; a missing
                // icon view only skips the icon update, because the preference is already saved.
                if (SoundUtils.isSoundOn(activity)) {
                    ImageView imageView = activity.getIvSound();
                    if (imageView == null) return;
                    imageView.setImageResource(R.drawable.ic_sound_on);
                } else {
                    ImageView imageView2 = activity.getIvSound();
                    if (imageView2 == null) return;
                    imageView2.setImageResource(R.drawable.ic_sound_off);
                }
                return;
            }
            case 11: {
                WinnerActivity activity = (WinnerActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                WinnerActivityTimer activity = (WinnerActivityTimer) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Set before finish() so the chooser shows the reward prompt when it resumes after
                // this activity closes.
                ResumePrompt.pending = true;
                activity.finish();
                return;
            }
        }
    }
}
