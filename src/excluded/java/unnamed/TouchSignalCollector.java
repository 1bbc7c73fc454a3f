/*
 * Collects touch statistics from motion events and taps, and produces Base64-encoded signal
 * strings on request. recordTouch and recordTap are synchronized and update counters, the last raw
 * position, the travelled distance and a bounded queue of recent up events. Subclasses supply
 * abstract builders that produce the signal message for query, view or click requests. collect
 * runs the chosen builder, logs timings through the shared environment's logger when the logging
 * flag is on, then encodes the message. A click request sets resetPending, so the next recordTouch
 * clears all counters before counting.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.zzavt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class TouchSignalCollector implements SignalCollector {
    /**
     * Shared by every instance. collect uses its logger only when this field is non-null.
     */
    public static volatile SignalEnvironment environment;
    public final DisplayMetrics displayMetrics;
    public final StackTraceBuffer stackTraceBuffer;
    /**
     * Holds copies of up events, at most six. Each copy is recycled when it is evicted or when
     * reset runs.
     */
    public final LinkedList recentEvents = new LinkedList();
    public long downCount = 0;
    public long moveCount = 0;
    public long upCount = 0;
    public long cancelCount = 0;
    public long stackTraceSignal = 0;
    public long primarySum = 0;
    public long secondarySum = 0;
    public float downX;
    public float downY;
    public float downRawX;
    public float downRawY;
    public MotionEvent lastEvent;
    public double totalDistance;
    public double lastRawX;
    public double lastRawY;
    public boolean resetPending;
    public boolean hasTouch;

    public TouchSignalCollector(Context context) {
        DisplayMetrics metrics = null;
        StackTraceBuffer buffer = null;
        // Failures here are swallowed. The buffer exists only when the stack-trace flag is on at
        // construction, so setStackTrace checks it for null.
        try {
            SignalEncoder.initialize();
            metrics = context.getResources().getDisplayMetrics();
            if (((Boolean) FlagRegistry.instance.values.get(Flags.stackTraceCapture)).booleanValue()) {
                buffer = new StackTraceBuffer(13);
            }
        } catch (Throwable ignored) {
        }
        // whatever was set before a failure is kept
        this.displayMetrics = metrics;
        this.stackTraceBuffer = buffer;
    }

    /**
     * Mode 3 builds click signals and sets resetPending, mode 2 builds view signals, and any other
     * mode builds query signals. Each mode has its own success and failure codes for the logger. A
     * builder that throws leaves builder null, so the method returns "5". An exception during
     * encoding returns "7".
     */
    public final String collect(Context context, String str, int mode, View view, Activity activity) {
        long startTime = System.currentTimeMillis();
        // logger and tag are set only when the logging flag is on, which is why every log call
        // below checks both conditions.
        boolean loggingEnabled = ((Boolean) FlagRegistry.instance.values.get(Flags.signalLogging)).booleanValue();
        EventLogger logger;
        String tag;
        if (loggingEnabled) {
            if (environment != null) {
                logger = environment.logger;
            } else {
                logger = null;
            }
            tag = "be";
        } else {
            logger = null;
            tag = null;
        }
        MessageBuilder builder = null;
        try {
            int eventCode;
            if (mode == 3) {
                builder = buildClickSignals(context, view, activity);
                this.resetPending = true;
                eventCode = 1002;
            } else if (mode == 2) {
                builder = buildViewSignals(context, view, activity);
                eventCode = 1008;
            } else {
                builder = buildQuerySignals(context);
                eventCode = 1000;
            }
            if (loggingEnabled && logger != null) {
                logger.log(eventCode, -1, System.currentTimeMillis() - startTime, tag, null);
            }
        } catch (Exception e) {
            if (loggingEnabled && logger != null) {
                int errorCode;
                if (mode == 3) {
                    errorCode = 1003;
                } else if (mode == 2) {
                    errorCode = 1009;
                } else {
                    errorCode = 1001;
                    // In the failure path any mode other than 2 or 3 becomes 1, so the encode step
                    // reports it under the query codes.
                    mode = 1;
                }
                logger.log(errorCode, -1, System.currentTimeMillis() - startTime, tag, e);
            }
        }
        long encodeStart = System.currentTimeMillis();
        try {
            // A missing builder, or a message whose serialized size is zero, returns "5" without
            // encoding anything.
            if (builder == null || ((SignalMessage) builder.build()).serializedSize(null) == 0) {
                return Integer.toString(5);
            }
            ProtoMessage message = (SignalMessage) builder.build();
            boolean ready = SignalEncoder.ready;
            MessageBuilder envelope = SignalEncoder.wrap(str, message.toBytes());
            byte[] bytes;
            // When wrap returns null, a fallback message with only its value set to 4096 is
            // encoded with the same str, so a Base64 string is still returned.
            if (envelope == null) {
                MessageBuilder fallback = SignalMessage.newBuilder();
                fallback.copyOnWrite();
                SignalMessage.setValue((SignalMessage) fallback.instance, 4096L);
                bytes = SignalEncoder.encode(((SignalMessage) fallback.build()).toBytes(), str, true);
            } else {
                bytes = ((EncodedMessage) envelope.build()).toBytes();
            }
            String encodeToString = Base64.encodeToString(bytes, 11);
            if (loggingEnabled && logger != null) {
                logger.log(mode != 3 ? mode == 2 ? 1010 : 1004 : 1006, -1, System.currentTimeMillis() - encodeStart, tag, null);
            }
            return encodeToString;
        } catch (Exception e) {
            String failed = Integer.toString(7);
            if (loggingEnabled && logger != null) {
                logger.log(mode == 3 ? 1007 : mode == 2 ? 1011 : 1005, -1, System.currentTimeMillis() - encodeStart, tag, e);
            }
            return failed;
        }
    }

    /**
     * Zeroes the up, down, move and cancel counters, both sums and the stack-trace signal. It does
     * not touch totalDistance or the down coordinates. If the queue holds events, each one is
     * recycled and the queue cleared. lastEvent is recycled on its own only when the queue is
     * empty. lastEvent is set to null in both cases.
     */
    public final void reset() {
        this.upCount = 0;
        this.downCount = 0;
        this.moveCount = 0;
        this.primarySum = 0;
        this.secondarySum = 0;
        this.cancelCount = 0;
        this.stackTraceSignal = 0;
        LinkedList linkedList = this.recentEvents;
        if (linkedList.isEmpty()) {
            MotionEvent motionEvent = this.lastEvent;
            if (motionEvent != null) {
                motionEvent.recycle();
            }
        } else {
            Iterator it = linkedList.iterator();
            while (it.hasNext()) {
                ((MotionEvent) it.next()).recycle();
            }
            linkedList.clear();
        }
        this.lastEvent = null;
    }

    @Override
    public final String collectSignals(Context context) {
        char[] digits = SignalCharset.digits;
        // Runs query collection (mode 1) with no str, view or activity. It throws when called on
        // the main looper's thread, so callers must use a background thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return collect(context, null, 1, null, null);
        }
        throw new IllegalStateException("The caller must not be called from the UI thread.");
    }

    @Override
    public final String getVersion(Context context) {
        // Returns the same version string for any context.
        return "19";
    }

    public abstract long computeStackTraceSignal(StackTraceElement[] stackTrace) throws zzavt;

    @Override
    public final String getClickSignals(Context context, String str, View view) {
        return collect(context, str, 3, view, null);
    }

    public abstract MessageBuilderSource buildClickSignals(Context context, View view, Activity activity);

    public abstract MessageBuilderSource buildQuerySignals(Context context);

    public abstract MessageBuilderSource buildViewSignals(Context context, View view, Activity activity);

    public abstract MotionStats computeMotionStats(MotionEvent motionEvent) throws zzavt;

    @Override
    public final void setStackTrace(StackTraceElement[] stackTrace) {
        // The frames are copied into a new ArrayList, so later writes to the passed array do not
        // reach the buffer.
        if (((Boolean) FlagRegistry.instance.values.get(Flags.stackTraceCapture)).booleanValue() && this.stackTraceBuffer != null) {
            List asList = Arrays.asList(stackTrace);
            this.stackTraceBuffer.frames = new ArrayList(asList);
        }
    }

    @Override
    public final synchronized void recordTouch(MotionEvent motionEvent) {
        // Applies the reset requested by a click collection before counting this event.
        if (this.resetPending) {
            reset();
            this.resetPending = false;
        }
        // A down event (action 0) restarts the distance. An up (1) or move (2) event adds the
        // straight-line step from the last raw point: going from (0,0) to (3,4) adds 5.0.
        if (motionEvent.getAction() == 0) {
            this.totalDistance = 0.0d;
            this.lastRawX = motionEvent.getRawX();
            this.lastRawY = motionEvent.getRawY();
        } else if (motionEvent.getAction() == 1 || motionEvent.getAction() == 2) {
            double rawX = motionEvent.getRawX();
            double rawY = motionEvent.getRawY();
            double deltaX = rawX - this.lastRawX;
            double deltaY = rawY - this.lastRawY;
            this.totalDistance = Math.sqrt((deltaY * deltaY) + (deltaX * deltaX)) + this.totalDistance;
            this.lastRawX = rawX;
            this.lastRawY = rawY;
        }
        int action = motionEvent.getAction();
        if (action == 0) {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            this.downRawX = motionEvent.getRawX();
            this.downRawY = motionEvent.getRawY();
            this.downCount++;
        } else if (action == 1) {
            // A copy is stored rather than the passed event, which belongs to the caller. Once the
            // queue grows past six, the oldest copy is removed and recycled.
            this.lastEvent = MotionEvent.obtain(motionEvent);
            LinkedList linkedList = this.recentEvents;
            linkedList.add(this.lastEvent);
            if (linkedList.size() > 6) {
                ((MotionEvent) linkedList.remove()).recycle();
            }
            this.upCount++;
            try {
                // The stack at this call is handed to the subclass to be reduced to a number. If
                // that throws zzavt, the previous value stays.
                this.stackTraceSignal = computeStackTraceSignal(new Throwable().getStackTrace());
            } catch (zzavt ignored) {
            }
        } else if (action == 2) {
            // Counts the batched historical samples plus the current one: a history size of 4 adds
            // 5.
            this.moveCount += motionEvent.getHistorySize() + 1;
            try {
                MotionStats stats = computeMotionStats(motionEvent);
                Long primaryValue = stats.primaryValue;
                // Each sum grows only when both its value and its offset are present. The
                // secondary sum also requires display metrics.
                if (primaryValue != null && stats.primaryOffset != null) {
                    this.primarySum = primaryValue.longValue() + stats.primaryOffset.longValue() + this.primarySum;
                }
                if (this.displayMetrics != null) {
                    Long secondaryValue = stats.secondaryValue;
                    if (secondaryValue != null && stats.secondaryOffset != null) {
                        this.secondarySum = secondaryValue.longValue() + stats.secondaryOffset.longValue() + this.secondarySum;
                    }
                }
            } catch (zzavt ignored) {
            }
        } else if (action == 3) {
            this.cancelCount++;
        }
        // Set after every event, whatever its action.
        this.hasTouch = true;
    }

    @Override
    public final String getViewSignals(Context context, View view, Activity activity) {
        return collect(context, null, 2, view, activity);
    }

    @Override
    public final synchronized void recordTap(int x, int y, int eventTime) {
        // When the reset flag is on, the old lastEvent is released through reset. Otherwise it is
        // recycled directly unless the queue still holds it, because queued events are recycled
        // later.
        if (this.lastEvent != null) {
            if (((Boolean) FlagRegistry.instance.values.get(Flags.resetOnTap)).booleanValue()) {
                reset();
            } else if (!this.recentEvents.contains(this.lastEvent)) {
                this.lastEvent.recycle();
            }
        }
        DisplayMetrics displayMetrics = this.displayMetrics;
        if (displayMetrics != null) {
            float density = displayMetrics.density;
            // Builds a synthetic up event at the tap position scaled by density, with down time 0.
            // For example, x 10 at density 2.0 gives 20.0. Without metrics, lastEvent becomes
            // null.
            this.lastEvent = MotionEvent.obtain(0L, eventTime, 1, x * density, y * density, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0);
        } else {
            this.lastEvent = null;
        }
        // Cleared here, unlike recordTouch, which sets it.
        this.hasTouch = false;
    }

    @Override
    public final String getActivityClickSignals(Context context, String str, View view, Activity activity) {
        // Uses the same click path as getClickSignals but also passes the activity to the builder.
        return collect(context, str, 3, view, activity);
    }
}
