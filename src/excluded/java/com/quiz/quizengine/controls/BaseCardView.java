/*
 * Abstract CardView whose subclasses inflate their own content in inflateView, store it through
 * setView and fill it through setData. Both constructors inflate immediately, and setEnabled
 * forwards the enabled state to updateFog so that subclasses can show or hide a disabled overlay.
 */
package com.quiz.quizengine.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import unnamed.NullChecks;

public abstract class BaseCardView extends CardView {
    public View view;

    public BaseCardView(Context context) {
        super(context);
        NullChecks.checkNotNullParameter(context, "context");
        // This call runs inside the superclass constructor, so a subclass's inflateView executes
        // before that subclass's own field initializers and constructor body.
        initView();
    }

    public BaseCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(attributeSet, "attrs");
        initView();
    }

    public final void initView() {
        inflateView();
    }

    public abstract Object getData();

    public final View getView() {
        View view = this.view;
        if (view != null) {
            return view;
        }
        // If view was never set, the error goes through NullChecks; if that call returns, throw
        // null raises a NullPointerException.
        NullChecks.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    public abstract void inflateView();

    public abstract void setData(Object data);

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateFog(enabled);
    }

    public final void setView(View view) {
        NullChecks.checkNotNullParameter(view, "<set-?>");
        this.view = view;
    }

    public abstract void updateFog(boolean enabled);
}
