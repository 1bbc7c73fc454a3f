/*
 * Sends the same event to two analytics services, Firebase Analytics and AppMetrica, with one
 * "screen" parameter; nothing is stored, so each call of report counts as one more result.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.appmetrica.analytics.AppMetrica;

import java.util.Collections;

/** Reports a won quiz round: the "quiz_result" event with screen RESULT_WINNER. */
public final class ScoreReporter {
    public final Activity activity;

    public ScoreReporter(Activity activity) {
        this.activity = activity;
    }

    public void report() {
        // Firebase takes its parameters in a Bundle and AppMetrica in a map, so the same key and
        // value are built twice to keep the two reports matching.
        Bundle bundle = new Bundle();
        bundle.putString("screen", "RESULT_WINNER");
        FirebaseAnalytics.getInstance(activity).logEvent("quiz_result", bundle);
        AppMetrica.reportEvent("quiz_result", Collections.<String, Object>singletonMap("screen", "RESULT_WINNER"));
    }
}
