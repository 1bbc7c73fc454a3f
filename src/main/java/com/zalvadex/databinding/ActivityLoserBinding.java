/*
 * Binds the activity_loser layout, a ConstraintLayout root with buttonMenu, buttonRepeat,
 * imageView5 and textView held in final fields. bind resolves the four children in that order
 * below the given root and builds the binding only when all of them are found. The first ID that
 * is missing is named in the message passed to Errors.fail.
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

public final class ActivityLoserBinding {
    private final ConstraintLayout rootView_;

    public final Button buttonMenu;

    public final Button buttonRepeat;

    public final ImageView imageView5;

    public final TextView textView;

    private ActivityLoserBinding(ConstraintLayout rootView, Button buttonMenu, Button buttonRepeat, ImageView imageView5, TextView textView) {
        this.rootView_ = rootView;
        this.buttonMenu = buttonMenu;
        this.buttonRepeat = buttonRepeat;
        this.imageView5 = imageView5;
        this.textView = textView;
    }

    /**
     * getRoot_2 gives the root with its ConstraintLayout type, while getRoot returns the same
     * object typed as View.
     */
    public ConstraintLayout getRoot_2() {
        return rootView_;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public static ActivityLoserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, parent may be null and the returned root has no parent. With
     * true, parent receives the root as its last child.
     */
    public static ActivityLoserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_loser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoserBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonMenu;
            Button buttonMenu = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonMenu == null) {
                break missingId;
            }

            id = R.id.buttonRepeat;
            Button buttonRepeat = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonRepeat == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new ActivityLoserBinding((ConstraintLayout) rootView, buttonMenu, buttonRepeat, imageView5, textView);
        }
        // Example: if buttonMenu is found but buttonRepeat is not, id still holds
        // R.id.buttonRepeat here. Its resource name goes into the message even if later views are
        // missing too.
        String missingId = rootView.getResources().getResourceName(id);
        Errors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
