/*
 * Presents each value of a BaseSlider to accessibility services as its own virtual view, whose id
 * is that value's index in getValues(). Hit testing and node bounds both come from slider.x(i,
 * rect), written into the shared Rect r. Actions change a value through v(id, newValue). Only when
 * v returns true does the helper call y(), redraw the slider and invalidate that virtual view.
 * Node text joins the content description, a position label and the value formatted by g().
 */
package com.google.android.material.slider;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.MaterialStrings;
import unnamed.NodeAction;
import unnamed.NodeInfoWrapper;
import unnamed.RangeInfoHolder;
import unnamed.Utils;
import unnamed.VirtualViewHelper;

public final class e extends VirtualViewHelper {
    /**
     * r is scratch space overwritten by every x() call, so its contents hold only until the next
     * call fills it.
     */
    public final Rect r = new Rect();
    public final BaseSlider q;

    public e(BaseSlider baseSlider) {
        super(baseSlider);
        this.q = baseSlider;
    }

    @Override
    public final int findVirtualViewAt(float x, float y) {
        // Indices are tested in order, so where rects overlap the lower index wins; coordinates
        // are truncated to int, and -1 means no value was hit.
        for (int i = 0; i < this.q.getValues().size(); i++) {
            Rect rect = this.r;
            this.q.x(i, rect);
            if (rect.contains((int) x, (int) y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void collectVirtualViews(ArrayList virtualViewIds) {
        for (int i = 0; i < this.q.getValues().size(); i++) {
            virtualViewIds.add(Integer.valueOf(i));
        }
    }

    @Override
    public final boolean performVirtualViewAction(int virtualViewId, int action, Bundle arguments) {
        BaseSlider slider = this.q;
        if (!slider.isEnabled()) {
            return false;
        }
        // Only 4096, 8192 and the set-progress action are handled. Set-progress needs a float
        // under the progress-value key and passes it to v() as read.
        if (action != 4096 && action != 8192) {
            if (action != android.R.id.accessibilityActionSetProgress) {
                return false;
            }
            if (arguments != null && arguments.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE")) {
                float progress = arguments.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE");
                int i = BaseSlider.v0;
                if (slider.v(virtualViewId, progress)) {
                    slider.y();
                    slider.postInvalidate();
                    invalidateVirtualView(virtualViewId, 0);
                    return true;
                }
            }
            return false;
        }
        // Worked example: W is 0, so step is 1; S 100 and R 0 give stepCount 100, which is above
        // 20, so step becomes 1 times round(5), which is 5. Action 8192 negates it, and m()
        // returning true negates it again.
        float step = slider.W;
        if (step == 0.0f) {
            step = 1.0f;
        }
        float stepCount = (slider.S - slider.R) / step;
        float maxSteps = 20;
        // Large ranges move by a multiple of the step so at most about 20 key presses cover them
        if (!(stepCount <= maxSteps)) {
            step *= (float) Math.round(stepCount / maxSteps);
        }
        if (action == 8192) {
            step = -step;
        }
        if (slider.m()) {
            step = -step;
        }
        // The new value is clamped to getValueFrom and getValueTo before v() is asked to apply it.
        if (slider.v(virtualViewId, Utils.clamp(((Float) slider.getValues().get(virtualViewId)).floatValue() + step, slider.getValueFrom(), slider.getValueTo()))) {
            slider.y();
            slider.postInvalidate();
            invalidateVirtualView(virtualViewId, 0);
            return true;
        }
        return false;
    }

    @Override
    public final void populateVirtualViewNode(int virtualViewId, NodeInfoWrapper info) {
        // Set-progress is offered even when the slider is disabled. 8192 and 4096 are added only
        // while it is enabled, and only when the value is above valueFrom or below valueTo
        // respectively.
        info.addAction(NodeAction.SET_PROGRESS);
        BaseSlider slider = this.q;
        List values = slider.getValues();
        float floatValue = ((Float) values.get(virtualViewId)).floatValue();
        float valueFrom = slider.getValueFrom();
        float valueTo = slider.getValueTo();
        if (slider.isEnabled()) {
            if (floatValue > valueFrom) {
                info.addActionId(8192);
            }
            if (floatValue < valueTo) {
                info.addActionId(4096);
            }
        }
        AccessibilityNodeInfo.RangeInfo rangeInfo = AccessibilityNodeInfo.RangeInfo.obtain(1, valueFrom, valueTo, floatValue);
        new RangeInfoHolder().rangeInfo = rangeInfo;
        info.nodeInfo.setRangeInfo(rangeInfo);
        info.setClassName(SeekBar.class.getName());
        StringBuilder sb = new StringBuilder();
        if (slider.getContentDescription() != null) {
            sb.append(slider.getContentDescription());
            sb.append(",");
        }
        String formattedValue = slider.g(floatValue);
        String string = slider.getContext().getString(MaterialStrings.material_slider_value);
        // With several values, the last index is labelled range end and index 0 range start. Any
        // middle index gets an empty label, so its text starts with a bare comma.
        if (values.size() > 1) {
            if (virtualViewId == slider.getValues().size() - 1) {
                string = slider.getContext().getString(MaterialStrings.material_slider_range_end);
            } else if (virtualViewId == 0) {
                string = slider.getContext().getString(MaterialStrings.material_slider_range_start);
            } else {
                string = "";
            }
        }
        // Locale.US keeps this pattern's formatting the same on every device locale.
        sb.append(String.format(Locale.US, "%s, %s", new Object[]{string, formattedValue}));
        info.setContentDescription(sb.toString());
        Rect rect = this.r;
        slider.x(virtualViewId, rect);
        info.setBoundsInParent(rect);
    }
}
