/*
 * Holds a TextView together with its text state, style, a pending flag and an optional pre-draw
 * listener; removePreDrawListener detaches that listener from the view's current ViewTreeObserver.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class TextViewController {
    public boolean pending;

    public TextPreDrawListener preDrawListener;

    public final TextView textView;

    public TextState textState;

    public TextStyle textStyle;

    public TextViewController(TextView textView) {
        Checks.checkParameter(textView, "textView");
        this.textView = textView;
    }

    public final void removePreDrawListener() {
        TextPreDrawListener textPreDrawListener = this.preDrawListener;
        if (textPreDrawListener != null) {
            ViewTreeObserver viewTreeObserver = this.textView.getViewTreeObserver();
            Checks.checkExpressionValue(viewTreeObserver, "textView.viewTreeObserver");
            viewTreeObserver.removeOnPreDrawListener(textPreDrawListener);
        }
        // Cleared even when nothing was registered, so a second call does nothing and a new
        // listener can be installed afresh.
        this.preDrawListener = null;
    }
}
