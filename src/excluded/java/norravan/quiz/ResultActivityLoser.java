/*
 * Shows the screen after a lost round of the regular quiz. It reads the round id and quiz mode
 * from the launching intent, paints the status bar from the theme's orange attribute and hides the
 * action bar, then wires two buttons. Replay starts the regular quiz again with the same round and
 * mode, while the menu button only closes this screen. If the stored sound setting is on, the
 * shared sound player is swapped for the lose sound, and the visit is logged to Firebase Analytics
 * and AppMetrica under one event name.
 */
package norravan.quiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Button;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import io.appmetrica.analytics.AppMetrica;

import java.util.Collections;

import unnamed.AppActionBar;
import unnamed.AttrIds;
import unnamed.BundleUtils;
import unnamed.IntHolder;
import unnamed.LayoutIds;
import unnamed.QuizMode;
import unnamed.RawIds;
import unnamed.SoundPlayer;
import unnamed.ViewIds;

public final class ResultActivityLoser extends BaseQuizActivity {
    public QuizMode quizMode;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_loser);

        // Remove app title
        final AppActionBar aBar = getAppActionBar();
        if (aBar != null) aBar.setElevation(0f);
        setTitle(new String());

        // Set toolbar
        final TypedValue statusBarColor = new TypedValue();
        getTheme().resolveAttribute(AttrIds.orangeBgr, statusBarColor, true);
        getWindow().setStatusBarColor(statusBarColor.data);
        final AppActionBar supportActionBar = getAppActionBar();
        if (supportActionBar != null) supportActionBar.hide();

        // A holder object is used because the replay lambda captures it, and a plain local
        // assigned inside the if below would not be effectively final; -1 marks a missing round
        // id.
        final IntHolder roundInfo = new IntHolder();
        roundInfo.value = -1;
        Bundle b = getIntent().getExtras();
        if (b != null) {
            roundInfo.value = b.getInt("round_id", -1);
        }

        // Null when the intent carries no mode; it is then passed on as null to the next quiz.
        quizMode = (QuizMode)getIntent().getSerializableExtra("mode");

        final Button buttonRepeat = findViewById(ViewIds.buttonRepeat);
        buttonRepeat.setOnClickListener(view -> {
            final Intent intent = new Intent(ResultActivityLoser.this, QuizActivityRegular.class);
            intent.putExtra("round_id", roundInfo.value);
            intent.putExtra("mode", quizMode);
            startActivity(intent);
            // Closing this screen keeps the result screen out of the back stack once the new round
            // begins.
            finish();
        });

        final Button buttonMenu = findViewById(ViewIds.buttonMenu);
        buttonMenu.setOnClickListener(sender -> finish());

        // Restore settings
        SharedPreferences score = this.getSharedPreferences("score", MODE_PRIVATE);

        // Set sound
        if (score.getBoolean("sound_state", true)) {
            int resIdSound = RawIds.sound_lose_round;
            // Stop and free the previously playing sound
            if (SoundPlayer.current != null) SoundPlayer.current.stop();
            if (SoundPlayer.current != null) SoundPlayer.current.release();
            final MediaPlayer player = MediaPlayer.create(this, resIdSound);
            SoundPlayer.current = player;
            if (player != null) player.start();
        }

        // Analytics tracking
        Bundle bundleAnalytics = BundleUtils.singleEntry("screen", "RESULT_LOOSER");
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("quiz_result", bundleAnalytics);
        AppMetrica.reportEvent("quiz_result", Collections.singletonMap("screen", "RESULT_LOOSER"));
    }
}
