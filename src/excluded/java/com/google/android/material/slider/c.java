/*
 * When an animation ends, finds the slider's content overlay and removes from that ViewOverlay
 * each LabelDrawable in the slider's m. Once removed, those drawables are no longer drawn over the
 * content.
 */
package com.google.android.material.slider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewOverlay;

import java.util.Iterator;

import unnamed.LabelDrawable;
import unnamed.OverlayHolder;
import unnamed.Utils;

public final class c extends AnimatorListenerAdapter {
    public final BaseSlider a;

    public c(BaseSlider baseSlider) {
        this.a = baseSlider;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        BaseSlider baseSlider = this.a;
        OverlayHolder overlayHolder = Utils.getContentOverlay(baseSlider);
        Iterator it = baseSlider.m.iterator();
        while (it.hasNext()) {
            ((ViewOverlay) overlayHolder.overlay).remove((LabelDrawable) it.next());
        }
    }
}
