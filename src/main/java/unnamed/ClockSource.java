/*
 * Returns milliseconds from the clock chosen by type: time since boot for 0, wall-clock time
 * otherwise.
 */
package unnamed;

import android.os.SystemClock;

public final class ClockSource implements TimeSource {
    public final int type;

    public ClockSource(int type) {
        this.type = type;
    }

    @Override // unnamed.TimeSource
    public final long now() {
        switch (this.type) {
            case 0:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }
}
