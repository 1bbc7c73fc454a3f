/*
 * Binds the fragment_notification_dialog layout: two buttons, a check box, an inner LinearLayout
 * and three text views under a FrameLayout root. inflate and bind share one path, since inflate
 * ends by calling bind. bind looks up the seven children in a fixed order and leaves at the first
 * one not found; otherwise it hands all of them to the private constructor. No field can be null
 * on a binding that bind returns.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.Errors;

public final class FragmentNotificationDialogBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class. A layout whose root is any
   * other type fails that cast after all lookups pass.
   */
  private final FrameLayout rootView;

  public final Button bt1;

  public final Button bt2;

  public final CheckBox chckDontShow;

  /**
   * A child found by ID beneath the root, so it is a separate view from rootView.
   */
  public final LinearLayout llRoot;

  public final TextView tvClose;

  public final TextView tvMessage;

  public final TextView tvTitle;

  private FragmentNotificationDialogBinding(FrameLayout rootView, Button bt1, Button bt2,
      CheckBox chckDontShow, LinearLayout llRoot, TextView tvClose, TextView tvMessage,
      TextView tvTitle) {
    this.rootView = rootView;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.chckDontShow = chckDontShow;
    this.llRoot = llRoot;
    this.tvClose = tvClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentNotificationDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNotificationDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNotificationDialogBinding bind(View rootView) {
    // Updated before each lookup, so the failure message after a break names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.bt1;
      Button bt1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      Button bt2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bt2 == null) {
        break missingId;
      }

      // The check box is required like the buttons, so a layout without it never yields a binding.
      id = R.id.chckDontShow;
      CheckBox chckDontShow = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chckDontShow == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentNotificationDialogBinding((FrameLayout) rootView, bt1, bt2, chckDontShow,
          llRoot, tvClose, tvMessage, tvTitle);
    }
    // Uses the resource name for id. For example, it gives the entry of R.id.tvTitle when only the
    // last of the seven lookups fails.
    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
