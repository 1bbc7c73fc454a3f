package unnamed;

import android.util.Log;

/** The tick of the inactivity countdown: every intervalSeconds it logs the time left. */
public final class TimeoutCallback {
    public final int intervalSeconds;

    public TimeoutCallback(int intervalSeconds) {
        this.intervalSeconds = intervalSeconds;
    }

    public void onTick(long millisUntilFinished) {
        Log.d("TimeoutCallback", "inactivity timeout in " + millisUntilFinished / 1000 + " s");
    }
}
