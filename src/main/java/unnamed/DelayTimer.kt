package unnamed

import android.os.CountDownTimer

/**
 * A countdown (callers also call it CountdownController or CountdownTimer): the region screen's ad
 * delay and the quiz's round timer. It counts millisLeft down in steps of a second, keeps
 * millisLeft current on every tick and tells listener the time left, and 0 at the end. A caller
 * may cut the time left (millisLeft -= 5000) or reset it (millisLeft = millisInFuture) and start()
 * again from there.
 */
class DelayTimer(
    @JvmField val millisInFuture: Long,
    @JvmField val listener: TickListener,
) {
    /** Time still to count; start() counts down from here. */
    @JvmField
    var millisLeft: Long = millisInFuture

    /**
     * Set while the countdown is held; the quiz restarts from millisLeft when it finds it set
     * (onResume) and clears it.
     */
    @JvmField
    var isRunning: Boolean = false

    /** The running android timer, or null before the first start(). */
    @JvmField
    var timer: CountDownTimer? = null

    /** Counts down from millisLeft, replacing any timer still running. */
    fun start() {
        timer?.cancel()
        val next = object : CountDownTimer(millisLeft, TICK_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
                millisLeft = millisUntilFinished
                listener.onTick(millisUntilFinished)
            }

            // CountDownTimer never ticks with 0 itself, so the end is told here.
            override fun onFinish() {
                millisLeft = 0L
                listener.onTick(0L)
            }
        }
        timer = next
        next.start()
    }

    /** Stops the ticks; millisLeft keeps the time left at the last tick. */
    fun cancel() {
        timer?.cancel()
    }

    private companion object {
        const val TICK_MILLIS = 1000L
    }
}
