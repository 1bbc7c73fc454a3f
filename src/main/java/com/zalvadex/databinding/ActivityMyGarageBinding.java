/*
 * Binds the activity_my_garage layout, a ConstraintLayout root with buttonGarage, imageView3 and
 * three TextViews: textView, textView2 and textView3. bind checks them in that order under the
 * given root and returns a binding only when all five exist. Otherwise it reports the first
 * missing ID through Errors.fail.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.Errors;

public final class ActivityMyGarageBinding {
    private final ConstraintLayout rootView_;

    public final Button buttonGarage;

    public final ImageView imageView3;

    public final TextView textView;

    public final TextView textView2;

    public final TextView textView3;

    private ActivityMyGarageBinding(ConstraintLayout rootView, Button buttonGarage, ImageView imageView3, TextView textView, TextView textView2, TextView textView3) {
        this.rootView_ = rootView;
        this.buttonGarage = buttonGarage;
        this.imageView3 = imageView3;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * getRoot_2 returns the root as its ConstraintLayout type for callers that need it; getRoot
     * returns the same instance as a View.
     */
    public ConstraintLayout getRoot_2() {
        return rootView_;
    }

    public View getRoot() {
        return getRoot_2();
    }

    /**
     * Inflates with no parent and leaves the root unattached for the caller to place.
     */
    public static ActivityMyGarageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMyGarageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_garage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast only after every lookup succeeds. A missing child is therefore reported
     * before a root of the wrong type would fail the cast.
     */
    public static ActivityMyGarageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonGarage;
            Button buttonGarage = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonGarage == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            // R.id.textView is also used by ActivityLoserBinding; each lookup here is given
            // this root, so only this layout is searched.
            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            return new ActivityMyGarageBinding((ConstraintLayout) rootView, buttonGarage, imageView3, textView, textView2, textView3);
        }
        // At this point id is the first ID whose lookup returned null. The code after Errors.fail
        // returns null only if that call returns normally.
        String missingId = rootView.getResources().getResourceName(id);
        Errors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
