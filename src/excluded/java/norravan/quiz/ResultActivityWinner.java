/*
 * Shows the result after a won round of the regular quiz. It reads the round id and mode from the
 * intent, shows a star rating for the saved score of that round, plays the win sound when sound is
 * enabled, and logs the visit to two analytics services. Replay and next round both go through
 * launchRound, which starts the regular quiz for a given round and always closes this screen; the
 * menu button only closes it.
 */
package norravan.quiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import io.appmetrica.analytics.AppMetrica;

import java.util.Collections;

import unnamed.ActivityAction;
import unnamed.AppActionBar;
import unnamed.AttrIds;
import unnamed.DrawableIds;
import unnamed.IntHolder;
import unnamed.LayoutIds;
import unnamed.QuizMode;
import unnamed.RawIds;
import unnamed.SoundPlayer;
import unnamed.ViewIds;

public final class ResultActivityWinner extends BaseQuizActivity {
    public QuizMode quizMode;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_winner);
        setTitle("");

        final IntHolder roundInfo = new IntHolder();
        roundInfo.value = -1;

        final AppActionBar aBar = getAppActionBar();
        if (aBar != null) aBar.setElevation(0f);

        // Set toolbar
        final TypedValue statusBarColor = new TypedValue();
        getTheme().resolveAttribute(AttrIds.greenBgr, statusBarColor, true);
        getWindow().setStatusBarColor(statusBarColor.data);
        final AppActionBar supportActionBar = getAppActionBar();
        if (supportActionBar != null) supportActionBar.hide();

        Bundle b = getIntent().getExtras();
        if (b != null) {
            roundInfo.value = b.getInt("round_id", -1);
        }
        quizMode = (QuizMode)getIntent().getSerializableExtra("mode");

        // Hide "Next round" button if current round is last
        if (roundInfo.value + 1 > 9) {
            final Button buttonNextRound = findViewById(ViewIds.buttonNextRound);
            buttonNextRound.setVisibility(View.INVISIBLE);
        }

        // Restart game on replay button pressed
        final Button buttonRepeat = findViewById(ViewIds.buttonRepeat);
        buttonRepeat.setOnClickListener(view -> launchRound(roundInfo.value));

        final Button buttonMenu = findViewById(ViewIds.buttonMenu);
        buttonMenu.setOnClickListener(sender -> finish());

        // Launch next round on next round button pressed
        final Button buttonNextRound = findViewById(ViewIds.buttonNextRound);
        buttonNextRound.setOnClickListener(view -> launchRound(roundInfo.value + 1));

        int score = 0;

        // Get score from previously saved data
        final String defaultKey = "round" + quizMode + roundInfo.value;
        score = this.getSharedPreferences("score", MODE_PRIVATE).getInt(defaultKey, 0);

        // Only exact multiples of 20 from 0 to 100 map to 0 to 5 stars; any other score, such as
        // 50, leaves src at 0 and falls back to the empty-star image.
        int src = 0;
        if (score == 0) src = DrawableIds.ic_0stars;
        if (score == 20) src = DrawableIds.ic_1stars;
        if (score == 40) src = DrawableIds.ic_2stars;
        if (score == 60) src = DrawableIds.ic_3stars;
        if (score == 80) src = DrawableIds.ic_4stars;
        if (score == 100) src = DrawableIds.ic_5stars;

        if (src != 0) {
            ((ImageView)findViewById(ViewIds.imageViewScore)).setImageResource(src);
        } else {
            ((ImageView)findViewById(ViewIds.imageViewScore)).setImageResource(DrawableIds.ic_0stars);
        }

        // Restore settings
        SharedPreferences pref = this.getSharedPreferences("score", MODE_PRIVATE);

        // Set sound
        if (pref.getBoolean("sound_state", true)) {
            int resIdSound = RawIds.sound_win_round;
            // Stop and free the previously playing sound
            if (SoundPlayer.current != null) SoundPlayer.current.stop();
            // The old player is stopped and released before the shared reference is replaced, so
            // it does not keep holding its resources; create returns null if the sound cannot be
            // loaded, hence the null check before start.
            if (SoundPlayer.current != null) SoundPlayer.current.release();
            final MediaPlayer player = MediaPlayer.create(this, resIdSound);
            SoundPlayer.current = player;
            if (player != null) player.start();
        }

        new ActivityAction(this, 26).execute();

        // Analytics tracking
        Bundle bundleAnalytics = new Bundle();
        bundleAnalytics.putString("screen", "RESULT_WINNER");
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("quiz_result", bundleAnalytics);
        AppMetrica.reportEvent("quiz_result", Collections.singletonMap("screen", "RESULT_WINNER"));
    }

    /**
     * Rejects -1, the missing-id value from onCreate, and any id above 9 with a toast; other ids
     * start the regular quiz with the current mode. finish runs in both branches, so this screen
     * closes either way, and replaying after a missing round id ends with the toast.
     */
    public final void launchRound(int roundId) {
        if (roundId == -1 || roundId > 9) {
            // invalid round id
            Toast.makeText(
                    ResultActivityWinner.this,
                    "Sorry, something went wrong ;(",
                    Toast.LENGTH_SHORT)
                    .show();
        } else {
            final Intent intent = new Intent(ResultActivityWinner.this, QuizActivityRegular.class);
            intent.putExtra("round_id", roundId);
            intent.putExtra("mode", quizMode);
            startActivity(intent);
        }
        finish();
    }
}
