/*
 * Wraps the hearts_0 layout, whose LinearLayout root has no children the binding needs, so bind
 * only checks and casts the root.
 */
package com.zalvadex.databinding;

import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.Errors;

public final class Hearts0Binding {
  private final LinearLayout rootView;

  private Hearts0Binding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static Hearts0Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Hearts0Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.hearts_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Hearts0Binding bind(View rootView) {
    // With no child lookups there is no ID to report, so a null root is reported with the fixed
    // text rootView instead.
    if (rootView == null) {
      Errors.fail("rootView");
      return null;
    }
    // A root that is not a LinearLayout fails this cast.
    return new Hearts0Binding((LinearLayout) rootView);
  }
}
