/*
 * Timed-play screen with two buttons, one per timed mode. onCreate inflates the layout, checks the
 * required views and wires each button to startQuizRound with RoundMode.CODE_TIME or
 * RoundMode.NAME_TIME. onResume relabels a button with its best score when that score is non-zero
 * and may show a pending resume prompt. startQuizRound logs the chosen mode and opens
 * QuizActivityRegular with round id -1.
 */
package norravan.quiz;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.ActionBar;
import com.zalvadex.databinding.ActivityPlayTimeSelectorBinding;
import unnamed.ResumePrompt;
import unnamed.LevelUtils;
import unnamed.StringResourceIds;

public final class PlayTimeSelectorActivity extends BaseQuizActivity {
    public ActivityPlayTimeSelectorBinding binding;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The base call runs first so the theme chosen in BaseQuizActivity is in place before the
        // layout is inflated.
        super.onCreate(savedInstanceState);
        final View view = getLayoutInflater().inflate(R.layout.activity_play_time_selector, null, false);
        // missingId holds the ID last looked up, so when a lookup returns null the exception below
        // names that first missing view.
        int missingId = R.id.buttonPlayCodeTime;
        final Button buttonPlayCodeTime = (Button) ViewBindings.findChildViewById(view, missingId);
        if (buttonPlayCodeTime != null) {
            missingId = R.id.buttonPlayRegionTime;
            final Button buttonPlayRegionTime = (Button) ViewBindings.findChildViewById(view, missingId);
            if (buttonPlayRegionTime != null) {
                missingId = R.id.linearLayout3;
                final LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                if (linearLayout3 != null) {
                    final ConstraintLayout root = (ConstraintLayout) view;
                    binding = ActivityPlayTimeSelectorBinding.bind(root);
                    setContentView(root);
                    final ActivityPlayTimeSelectorBinding currentBinding = binding;
                    final ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                    }
                    setTitle(getString(StringResourceIds.quiz_title_play_with_timer));
                    currentBinding.buttonPlayCodeTime.setOnClickListener(
                            (clickedView) -> startQuizRound(RoundMode.CODE_TIME)
                    );
                    currentBinding.buttonPlayRegionTime.setOnClickListener(
                            (clickedView) -> startQuizRound(RoundMode.NAME_TIME)
                    );
                    return;
                }
            }
        }
        // Reached only if one of the three required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        final int itemId = item.getItemId();
        // The up button closes this screen instead of navigating to a parent.
        if (itemId == android.R.id.home) {
            finish();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        final ActivityPlayTimeSelectorBinding currentBinding = binding;

        // Both lookups pass -1, the same round id startQuizRound sends to QuizActivityRegular.
        final int codeTimeScore = LevelUtils.getBestScore(-1, RoundMode.CODE_TIME, this);
        final int nameTimeScore = LevelUtils.getBestScore(-1, RoundMode.NAME_TIME, this);

        final String string_best_score = getString(StringResourceIds.quiz_best_score);
        // A best score of 0 leaves the button's existing label untouched; otherwise the label
        // becomes the mode title with a smaller second line made of the best-score text, a space
        // and the score.
        if (nameTimeScore != 0) {
            final Button button = currentBinding.buttonPlayRegionTime;
            final String string = getResources().getString(StringResourceIds.button_region_play_timer);
            button.setText(buildSubtitledTitle(string, string_best_score + " " + nameTimeScore));
        }

        if (codeTimeScore != 0) {
            final Button button2 = currentBinding.buttonPlayCodeTime;
            final String string2 = getResources().getString(StringResourceIds.button_code_play_timer);
            button2.setText(buildSubtitledTitle(string2, string_best_score + " " + codeTimeScore));
        }

        final ResumePrompt resumePrompt = new ResumePrompt(this);
        if (ResumePrompt.pending) {
            resumePrompt.show();
        }
        // The static flag is cleared on every resume, shown or not, so setting it triggers the
        // prompt only on the next resume.
        ResumePrompt.pending = false;
    }

    public void startQuizRound(@NonNull final RoundMode roundMode) {
        final Bundle bundle = new Bundle();
        // The mode's toString goes into the "pressed" analytics parameter before the launch.
        bundle.putString("pressed", roundMode.toString());
        FirebaseAnalytics.getInstance(this).a(bundle, "game_mode");
        final Intent intent = new Intent(this, QuizActivityRegular.class);
        intent.putExtra("round_id", -1);
        intent.putExtra("mode", roundMode);
        startActivity(intent);
    }

    /**
     * Joins title and subtitle with a newline and styles everything from the newline on with a
     * colour span and a 0.7 size span. Example: title "Timer" (5 chars) and subtitle "Best 9" give
     * a 12-char string whose spans run from index 5 to 12; when both parts are empty the string is
     * just the newline, length 1, and no spans are added.
     */
    @NonNull
    public static SpannableString buildSubtitledTitle(@NonNull final String title, @NonNull final String subtitle) {
        final SpannableString spannableString = new SpannableString(title + '\n' + subtitle);
        if (spannableString.length() > 1) {
            spannableString.setSpan(new ForegroundColorSpan(-7829368), title.length(), spannableString.length(), 33);
            spannableString.setSpan(new RelativeSizeSpan(0.7f), title.length(), spannableString.length(), 33);
        }
        return spannableString;
    }

    public static final int DEFAULT_INDEX = 0;
}
