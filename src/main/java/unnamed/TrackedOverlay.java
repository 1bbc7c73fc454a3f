/*
 * Captures, once at construction, a ViewTracker for a view, the view's canonical class name, a
 * listener and the fixed title "Ad overlay". The name is null for anonymous or local view classes.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzfkw;

public final class TrackedOverlay {
    public final ViewTracker viewTracker;
    public final String viewClassName;
    public final zzfkw overlayListener;
    public final String overlayTitle;

    public TrackedOverlay(View view, zzfkw listener) {
        this.viewTracker = new ViewTracker(view);
        this.viewClassName = view.getClass().getCanonicalName();
        this.overlayListener = listener;
        this.overlayTitle = "Ad overlay";
    }
}
