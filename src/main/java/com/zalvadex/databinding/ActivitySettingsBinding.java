/*
 * Wraps the activity_settings layout, which binds no child views: the holder keeps only the
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which checks the view for
 * null and casts it.
 */
package com.zalvadex.databinding;

import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.Errors;

public final class ActivitySettingsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The only check bind makes, since there are no child IDs to look up. A root that is not a
    // ConstraintLayout fails at the cast instead.
    if (rootView == null) {
      Errors.fail("rootView");
      return null;
    }

    return new ActivitySettingsBinding((ConstraintLayout) rootView);
  }
}
