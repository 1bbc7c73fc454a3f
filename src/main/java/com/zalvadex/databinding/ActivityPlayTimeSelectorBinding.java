/*
 * Binds the activity_play_time_selector layout, a ConstraintLayout root with the
 * buttonPlayCodeTime and buttonPlayRegionTime buttons and linearLayout3. inflate fills the layout
 * and hands its root to bind. bind resolves the three children in that order and builds the
 * binding once all are present, or names the first missing ID through Errors.fail.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.Errors;

public final class ActivityPlayTimeSelectorBinding {
    private final ConstraintLayout rootView_;

    public final Button buttonPlayCodeTime;

    public final Button buttonPlayRegionTime;

    public final LinearLayout linearLayout3;

    private ActivityPlayTimeSelectorBinding(ConstraintLayout rootView, Button buttonPlayCodeTime, Button buttonPlayRegionTime, LinearLayout linearLayout3) {
        this.rootView_ = rootView;
        this.buttonPlayCodeTime = buttonPlayCodeTime;
        this.buttonPlayRegionTime = buttonPlayRegionTime;
        this.linearLayout3 = linearLayout3;
    }

    public ConstraintLayout getRoot_2() {
        return rootView_;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public static ActivityPlayTimeSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent serves only for layout parameters during inflation. The root is added to it
     * afterwards when attachToParent is true, and a null parent combined with true fails on
     * addView.
     */
    public static ActivityPlayTimeSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_play_time_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPlayTimeSelectorBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonPlayCodeTime;
            Button buttonPlayCodeTime = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonPlayCodeTime == null) {
                break missingId;
            }

            id = R.id.buttonPlayRegionTime;
            Button buttonPlayRegionTime = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonPlayRegionTime == null) {
                break missingId;
            }

            // linearLayout3 is searched under the same root as the buttons, so it may sit at any
            // depth below that root, not only as a direct child.
            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            return new ActivityPlayTimeSelectorBinding((ConstraintLayout) rootView, buttonPlayCodeTime, buttonPlayRegionTime, linearLayout3);
        }
        // Example: if both buttons are found but linearLayout3 is not, id is R.id.linearLayout3
        // here and its name ends the failure message.
        String missingId = rootView.getResources().getResourceName(id);
        Errors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
