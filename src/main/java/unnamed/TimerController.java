package unnamed;

import android.os.CountDownTimer;

/**
 * The inactivity countdown of the code screen. The screen replaces countDownTimer with a new
 * TimeoutCountDown after each accepted key and cancels it when the user leaves; when one runs out,
 * onTimeout acts.
 */
public final class TimerController {
    public final TimeoutCallback callback;
    public final FragmentManagerAction onTimeout;
    /** The running TimeoutCountDown, null when none. */
    public CountDownTimer countDownTimer;

    public TimerController(TimeoutCallback callback, FragmentManagerAction onTimeout) {
        this.callback = callback;
        this.onTimeout = onTimeout;
    }
}
