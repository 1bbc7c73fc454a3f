/*
 * Reports through Trace.isEnabled whether Android system tracing is currently enabled.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceState {
    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}
