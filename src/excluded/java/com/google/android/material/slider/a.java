/*
 * Forwards every scroll-change callback from the view tree to z() on the BaseSlider given at
 * construction.
 */
package com.google.android.material.slider;

import android.view.ViewTreeObserver;

public final class a implements ViewTreeObserver.OnScrollChangedListener {
    public final BaseSlider b;

    public a(BaseSlider b) {
        this.b = b;
    }

    @Override
    public final void onScrollChanged() {
        int i = BaseSlider.v0;
        this.b.z();
    }
}
