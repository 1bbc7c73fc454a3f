// Tracks one view without keeping it alive.
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewTracker {
    public final WeakReference<View> view;

    public ViewTracker(View view) {
        this.view = new WeakReference<>(view);
    }
}
