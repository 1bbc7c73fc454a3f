/*
 * Wraps the ads_layout layout, whose only exposed view is its LinearLayout root; bind needs no id
 * lookups and only checks for null and casts.
 */
package com.zalvadex.databinding;

import com.zalvadex.R;
import unnamed.Errors;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


public final class AdsLayoutBinding {
  private final LinearLayout rootView;

  public final LinearLayout linearLayoutAds;

  private AdsLayoutBinding(LinearLayout rootView, LinearLayout linearLayoutAds) {
    this.rootView = rootView;
    this.linearLayoutAds = linearLayoutAds;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView is reported through Errors.fail with the parameter name, and bind returns null
   * if that call returns; a root that is not a LinearLayout throws ClassCastException on the cast.
   */
  public static AdsLayoutBinding bind(View rootView) {
    if (rootView == null) {
      Errors.fail("rootView");
      return null;
    }

    // linearLayoutAds and rootView refer to the same object, the top of the layout.
    LinearLayout linearLayoutAds = (LinearLayout) rootView;

    return new AdsLayoutBinding((LinearLayout) rootView, linearLayoutAds);
  }
}
