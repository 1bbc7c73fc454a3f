/*
 * When run, sends event 4 through the slider's i helper for the virtual view id held in b, which
 * starts at -1.
 */
package com.google.android.material.slider;

public final class d implements Runnable {
    public int b;
    public final BaseSlider c;

    public d(BaseSlider baseSlider) {
        this.c = baseSlider;
        this.b = -1;
    }

    @Override
    public final void run() {
        this.c.i.sendVirtualViewEvent(this.b, 4);
    }
}
