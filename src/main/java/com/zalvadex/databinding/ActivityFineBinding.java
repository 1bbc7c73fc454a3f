/*
 * Binds the activity_fine layout, a RelativeLayout root holding one WebView that bind resolves
 * before the binding is built. inflate(inflater) inflates without a parent, and the three-argument
 * form adds the root to parent only when asked.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import unnamed.Errors;

public final class ActivityFineBinding {
    private final RelativeLayout rootView_;

    public final WebView webView;

    private ActivityFineBinding(RelativeLayout rootView, WebView webView) {
        this.rootView_ = rootView;
        this.webView = webView;
    }

    public RelativeLayout getRoot_2() {
        return rootView_;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public static ActivityFineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If webView is missing, Errors.fail gets the name of R.id.webView, and null is returned if
     * that call comes back. If webView is found but the root is not a RelativeLayout, the cast on
     * success throws ClassCastException.
     */
    public static ActivityFineBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityFineBinding((RelativeLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        Errors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
