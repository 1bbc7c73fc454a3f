package unnamed;

import android.os.CountDownTimer;

/**
 * One run of a TimerController's countdown: onTimeout.seconds long, ticking every
 * callback.intervalSeconds.
 */
public final class TimeoutCountDown extends CountDownTimer {
    public final TimerController controller;

    public TimeoutCountDown(TimerController controller) {
        super(controller.onTimeout.seconds * 1000L, controller.callback.intervalSeconds * 1000L);
        this.controller = controller;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        controller.callback.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        // Only the countdown that is still current acts; a replaced one has been cancelled.
        if (controller.countDownTimer == this) {
            controller.countDownTimer = null;
            controller.onTimeout.run();
        }
    }
}
