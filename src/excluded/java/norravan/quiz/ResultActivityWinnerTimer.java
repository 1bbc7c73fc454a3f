/*
 * Shows the result after a round of the timed quiz, built through a view binding instead of
 * findViewById. It reads the round id and mode from the intent, shows the round's score and high
 * score as plain numbers taken from ScoreStorage, plays the win sound if the stored sound setting
 * allows it, and logs the visit to Firebase Analytics and AppMetrica. Replay restarts the timed
 * quiz with the same round and mode and closes this screen; the menu button only closes it.
 */
package norravan.quiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.TypedValue;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.zalvadex.databinding.ActivityWinnerTimerBinding;

import io.appmetrica.analytics.AppMetrica;

import java.util.Collections;

import unnamed.AppActionBar;
import unnamed.AttrIds;
import unnamed.BundleUtils;
import unnamed.IntHolder;
import unnamed.QuizMode;
import unnamed.RawIds;
import unnamed.ScoreStorage;
import unnamed.SoundPlayer;

public final class ResultActivityWinnerTimer extends BaseQuizActivity {
    public QuizMode quizMode;
    public ActivityWinnerTimerBinding binding;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Инициализация biding
        binding = ActivityWinnerTimerBinding.inflate(getLayoutInflater());
        // Inflating through the binding gives typed fields for the layout's views, which the
        // listeners and text updates below use directly.
        setContentView(binding.getRoot());
        setTitle("");

        // -1 stands for a missing round id and is passed on unchanged to ScoreStorage and to the
        // replay intent.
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

        // Restart game on replay button pressed
        binding.buttonRepeat.setOnClickListener(view -> {
            final Intent intent = new Intent(ResultActivityWinnerTimer.this, QuizActivityWithTimer.class);
            intent.putExtra("round_id", roundInfo.value);
            intent.putExtra("mode", quizMode);
            startActivity(intent);
            finish();
        });

        binding.buttonMenu.setOnClickListener(sender -> finish());

        // Both values are read with the round id and mode from the intent, so they refer to the
        // round just played; a -1 id or a null mode is handed on as it is.
        final int score = ScoreStorage.getScore(roundInfo.value, quizMode, this);
        final int highScore = ScoreStorage.getHighScore(roundInfo.value, quizMode, this);

        // String.valueOf is needed because setText with an int would be taken as a string resource
        // id.
        binding.tvHighScore.setText(String.valueOf(highScore));
        binding.tvScore.setText(String.valueOf(score));

        // Restore settings
        SharedPreferences pref = this.getSharedPreferences("score", MODE_PRIVATE);

        // Set sound
        if (pref.getBoolean("sound_state", true)) {
            int resIdSound = RawIds.sound_win_round;
            // Stop and free the previously playing sound
            if (SoundPlayer.current != null) SoundPlayer.current.stop();
            if (SoundPlayer.current != null) SoundPlayer.current.release();
            final MediaPlayer player = MediaPlayer.create(this, resIdSound);
            SoundPlayer.current = player;
            if (player != null) player.start();
        }

        // Analytics tracking
        Bundle bundleAnalytics = BundleUtils.singleEntry("screen", "RESULT_WINNER");
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("quiz_result", bundleAnalytics);
        AppMetrica.reportEvent("quiz_result", Collections.singletonMap("screen", "RESULT_WINNER"));
    }
}
