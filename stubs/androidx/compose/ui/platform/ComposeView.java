// Stand-in for Jetpack Compose's ComposeView: an empty FrameLayout that keeps the content it is given but composes nothing (no Compose runtime here).
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ComposeView extends FrameLayout {
    private CompositionContext parentCompositionContext;
    private Function2<? super Composer, ? super Integer, Unit> content;

    public ComposeView(Context context) {
        super(context);
    }

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentCompositionContext(CompositionContext parent) {
        this.parentCompositionContext = parent;
    }

    public void setContent(Function2<? super Composer, ? super Integer, Unit> content) {
        this.content = content;
    }
}
