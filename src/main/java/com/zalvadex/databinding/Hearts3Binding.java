/*
 * Gives typed access to the root of the hearts_3 layout. Both inflate overloads inflate the layout
 * and end in bind, which casts the root to LinearLayout.
 */
package com.zalvadex.databinding;

import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.Errors;

public final class Hearts3Binding {
  private final LinearLayout rootView;

  private Hearts3Binding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static Hearts3Binding bind(View rootView) {
    if (rootView != null) return new Hearts3Binding((LinearLayout) rootView);
    Errors.fail("rootView");
    return null;
  }

  public static Hearts3Binding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container and is not added to one.
    return inflate(inflater, null, false);
  }

  public static Hearts3Binding inflate(LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hearts_3, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
}
