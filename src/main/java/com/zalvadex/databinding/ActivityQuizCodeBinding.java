/*
 * Binds the activity_quiz_code layout, a ConstraintLayout root with imageViewMoreLife,
 * linearLayout, progressBar, textViewCode, textViewError and tvCode1 to tvCode4. It has the same
 * children as the activity_quiz binding plus imageViewMoreLife and textViewCode. bind resolves the
 * nine children in field order beneath the given root and builds the binding only when each one is
 * found. Otherwise it reports the first missing ID's resource name to Errors.fail and returns null
 * if that call returns.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.Errors;

public final class ActivityQuizCodeBinding {
    private final ConstraintLayout rootView_;

    public final ImageView imageViewMoreLife;

    public final LinearLayout linearLayout;

    public final ProgressBar progressBar;

    public final TextView textViewCode;

    public final TextView textViewError;

    public final TextView tvCode1;

    public final TextView tvCode2;

    public final TextView tvCode3;

    public final TextView tvCode4;

    private ActivityQuizCodeBinding(ConstraintLayout rootView, ImageView imageViewMoreLife, LinearLayout linearLayout, ProgressBar progressBar, TextView textViewCode, TextView textViewError, TextView tvCode1, TextView tvCode2, TextView tvCode3, TextView tvCode4) {
        this.rootView_ = rootView;
        this.imageViewMoreLife = imageViewMoreLife;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.textViewCode = textViewCode;
        this.textViewError = textViewError;
        this.tvCode1 = tvCode1;
        this.tvCode2 = tvCode2;
        this.tvCode3 = tvCode3;
        this.tvCode4 = tvCode4;
    }

    /**
     * getRoot_2 and getRoot return the same root; the first keeps its ConstraintLayout type, and
     * the second suits callers that want a plain View.
     */
    public ConstraintLayout getRoot_2() {
        return rootView_;
    }

    public View getRoot() {
        return getRoot_2();
    }

    /**
     * The one-argument form passes a null parent and false, so the root is inflated standalone and
     * is never attached here.
     */
    public static ActivityQuizCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQuizCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_quiz_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Because lookups search under rootView, R.id.linearLayout, R.id.progressBar and the other IDs
     * shared with activity_quiz resolve only to views inside this layout.
     */
    public static ActivityQuizCodeBinding bind(View rootView) {
        int id;
        missingId: {
            // imageViewMoreLife is checked first, so a layout lacking it is reported by that ID
            // even if every other view is present.
            id = R.id.imageViewMoreLife;
            ImageView imageViewMoreLife = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewMoreLife == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Example: if textViewCode and tvCode3 are both absent, the break here leaves id as
            // R.id.textViewCode, and tvCode3 is never looked up.
            id = R.id.textViewCode;
            TextView textViewCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCode == null) {
                break missingId;
            }

            id = R.id.textViewError;
            TextView textViewError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewError == null) {
                break missingId;
            }

            id = R.id.tvCode1;
            TextView tvCode1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCode1 == null) {
                break missingId;
            }

            id = R.id.tvCode2;
            TextView tvCode2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCode2 == null) {
                break missingId;
            }

            id = R.id.tvCode3;
            TextView tvCode3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCode3 == null) {
                break missingId;
            }

            id = R.id.tvCode4;
            TextView tvCode4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCode4 == null) {
                break missingId;
            }

            // The root cast happens only here, after all nine lookups succeed. A root of another
            // type then throws ClassCastException rather than reaching Errors.fail.
            return new ActivityQuizCodeBinding((ConstraintLayout) rootView, imageViewMoreLife, linearLayout,
                    progressBar, textViewCode, textViewError, tvCode1, tvCode2, tvCode3, tvCode4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        Errors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
