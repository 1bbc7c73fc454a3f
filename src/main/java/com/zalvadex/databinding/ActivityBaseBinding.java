/*
 * Inflates the activity_base layout, or wraps a root that is already inflated, and exposes its
 * LinearLayout root along with the content FrameLayout and the toolbar as final fields. Both
 * inflate overloads end in bind. bind looks the children up in a fixed order and, at the first
 * missing ID, reports that ID's resource name through Errors.fail instead of building the binding.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import unnamed.Errors;

public final class ActivityBaseBinding {
    private final LinearLayout rootView_;

    public final FrameLayout content;

    public final Toolbar toolbar;

    private ActivityBaseBinding(LinearLayout rootView, FrameLayout content, Toolbar toolbar) {
        this.rootView_ = rootView;
        this.content = content;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot_2() {
        return rootView_;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; parent only supplies layout parameters.
        // When attachToParent is true the root is added here, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBaseBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of the block with id still holding the ID that was not
        // found, which the code after the block turns into its resource name.
        missingId: {
            id = R.id.content;
            FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityBaseBinding((LinearLayout) rootView, content, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        Errors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
