/*
 * Drives the label animation of a BaseSlider, once per animation frame. The animated Float becomes
 * the horizontal and vertical scale of each LabelDrawable held in the slider's m. Each label's
 * alpha comes from Interpolation.lerp over that same fraction.
 */
package com.google.android.material.slider;

import android.animation.ValueAnimator;

import java.util.Iterator;
import java.util.WeakHashMap;

import unnamed.Interpolation;
import unnamed.LabelDrawable;
import unnamed.ViewSupport;

public final class b implements ValueAnimator.AnimatorUpdateListener {
    public final BaseSlider a;

    public b(BaseSlider baseSlider) {
        this.a = baseSlider;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        BaseSlider baseSlider = this.a;
        Iterator it = baseSlider.m.iterator();
        while (it.hasNext()) {
            LabelDrawable label = (LabelDrawable) it.next();
            // Pivot offset is reset to 1.2 on every frame; only scale and alpha vary.
            label.pivotOffset = 1.2f;
            label.scaleX = floatValue;
            label.scaleY = floatValue;
            label.labelAlpha = Interpolation.lerp(0.0f, 1.0f, 0.19f, 1.0f, floatValue);
            label.invalidateSelf();
        }
        WeakHashMap weakHashMap = ViewSupport.viewCache;
        // The labels are invalidated one by one, then the slider itself is redrawn on the next
        // animation frame.
        baseSlider.postInvalidateOnAnimation();
    }
}
