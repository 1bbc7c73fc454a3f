/*
 * Declares nested-scroll callbacks, each with a type argument: start and accept, a pre-scroll with
 * a consumed array, a scroll with consumed and unconsumed deltas, and stop.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallback {
    public abstract void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    public abstract boolean onStartNestedScroll(View child, View target, int axes, int type);

    public abstract void onNestedScrollAccepted(View child, View target, int axes, int type);

    public abstract void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    public abstract void onStopNestedScroll(View target, int type);
}
