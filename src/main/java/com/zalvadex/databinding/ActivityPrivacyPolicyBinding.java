/*
 * Binds the activity_privacy_policy layout, which exposes only its ConstraintLayout root and no
 * child views. bind makes no lookups. It checks rootView for null, reporting the parameter name
 * through Errors.fail, and otherwise casts the root and wraps it.
 */
package com.zalvadex.databinding;

import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.Errors;

public final class ActivityPrivacyPolicyBinding {
    private final ConstraintLayout rootView_;

    private ActivityPrivacyPolicyBinding(ConstraintLayout rootView) {
        this.rootView_ = rootView;
    }

    public ConstraintLayout getRoot_2() {
        return rootView_;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPrivacyPolicyBinding bind(View rootView) {
        // With no child IDs to check, a wrong layout is caught only when its root is not a
        // ConstraintLayout, in which case the cast throws ClassCastException.
        if (rootView != null) {
            return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView);
        }
        Errors.fail("rootView");
        return null;
    }
}
