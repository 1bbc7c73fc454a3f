package unnamed;

import android.os.CountDownTimer;

/**
 * Counts down the given time, telling the listener the time left every second and 0 at the end
 * (CountDownTimer itself never ticks with 0, so onFinish does).
 */
public final class DelayTimer extends CountDownTimer {
    private static final long TICK_MILLIS = 1000L;

    private final TickListener listener;

    public DelayTimer(long millis, TickListener listener) {
        super(millis, TICK_MILLIS);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        listener.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        listener.onTick(0L);
    }
}
