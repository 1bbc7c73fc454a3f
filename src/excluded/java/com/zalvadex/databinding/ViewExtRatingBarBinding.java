/*
 * Attaches the rating bar layout to a parent and collects its five rating image views and their
 * containing LinearLayout into one object. inflate adds the layout's children straight into the
 * given parent and then binds against that parent, so the parent becomes the binding's root. bind
 * finds each child by id and either builds the binding or reports the first id it could not find.
 */
package com.zalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.ErrorUtils;
import unnamed.LayoutIds;
import unnamed.ViewBindings;
import unnamed.ViewIds;

public final class ViewExtRatingBarBinding {
    /**
     * This is whatever view was passed to bind, which after inflate is the parent, not a view
     * created by the layout.
     */
    private final View rootView;

    public final ImageView ivRating1;

    public final ImageView ivRating2;

    public final ImageView ivRating3;

    public final ImageView ivRating4;

    public final ImageView ivRating5;

    public final LinearLayout layRatingCase;

    private ViewExtRatingBarBinding(View root, ImageView ivRating1, ImageView ivRating2,
            ImageView ivRating3, ImageView ivRating4, ImageView ivRating5,
            LinearLayout layRatingCase) {
        this.rootView = root;
        this.ivRating1 = ivRating1;
        this.ivRating2 = ivRating2;
        this.ivRating3 = ivRating3;
        this.ivRating4 = ivRating4;
        this.ivRating5 = ivRating5;
        this.layRatingCase = layRatingCase;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * A null parent goes to ErrorUtils.fail and null is returned, because the layout has no root
     * of its own to inflate without one.
     */
    public static ViewExtRatingBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            ErrorUtils.fail("parent");
            return null;
        }

        // Passing only the parent attaches the inflated content to it, which is why the lookup
        // below searches the parent.
        inflater.inflate(LayoutIds.view_ext_rating_bar, parent);
        return bind(parent);
    }

    public static ViewExtRatingBarBinding bind(View rootView) {
        // Required children are looked up in order; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = ViewIds.ivRating1;
            ImageView ivRating1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRating1 == null) {
                break missingId;
            }

            id = ViewIds.ivRating2;
            ImageView ivRating2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRating2 == null) {
                break missingId;
            }

            id = ViewIds.ivRating3;
            ImageView ivRating3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRating3 == null) {
                break missingId;
            }

            id = ViewIds.ivRating4;
            ImageView ivRating4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRating4 == null) {
                break missingId;
            }

            id = ViewIds.ivRating5;
            ImageView ivRating5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRating5 == null) {
                break missingId;
            }

            id = ViewIds.layRatingCase;
            LinearLayout layRatingCase = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layRatingCase == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded.
            return new ViewExtRatingBarBinding(rootView, ivRating1, ivRating2, ivRating3, ivRating4,
                    ivRating5, layRatingCase);
        }
        // The id still holds the value of the lookup that failed, so the message names that view;
        // for example a missing fourth star reports the name of ViewIds.ivRating4.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorUtils.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
