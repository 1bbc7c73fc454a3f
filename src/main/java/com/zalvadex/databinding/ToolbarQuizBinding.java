/*
 * Inflates the quiz toolbar layout and collects its sound and timer icons, the hearts container,
 * the timer text and the toolbar root into one object. Both inflate overloads end in bind, which
 * finds each child by id and either builds the binding or reports the first id it could not find.
 */
package com.zalvadex.databinding;

import com.zalvadex.R;
import unnamed.Errors;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ToolbarQuizBinding {
  private final LinearLayout rootView;

  public final ImageView ivSound;

  public final ImageView ivTimer;

  public final ConstraintLayout layHeartsCase;

  public final LinearLayout linearLayoutToolbar;

  public final TextView tvTimer;

  private ToolbarQuizBinding(LinearLayout rootView, ImageView ivSound, ImageView ivTimer,
      ConstraintLayout layHeartsCase, LinearLayout linearLayoutToolbar, TextView tvTimer) {
    this.rootView = rootView;
    this.ivSound = ivSound;
    this.ivTimer = ivTimer;
    this.layHeartsCase = layHeartsCase;
    this.linearLayoutToolbar = linearLayoutToolbar;
    this.tvTimer = tvTimer;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ToolbarQuizBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the returned root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ToolbarQuizBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; attaching is done below, so a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarQuizBinding bind(View rootView) {
    // Required children are looked up in order; the first missing one is reported by its resource name.
    int id;
    // The first missing child, in the order sound, timer, hearts, timer text, decides the error
    // message.
    missingId: {
      id = R.id.ivSound;
      ImageView ivSound = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.ivTimer;
      ImageView ivTimer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.layHeartsCase;
      ConstraintLayout layHeartsCase = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layHeartsCase == null) {
        break missingId;
      }

      // The toolbar field is the root itself, not a looked-up child; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout linearLayoutToolbar = (LinearLayout) rootView;

      id = R.id.tvTimer;
      TextView tvTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new ToolbarQuizBinding((LinearLayout) rootView, ivSound, ivTimer, layHeartsCase,
          linearLayoutToolbar, tvTimer);
    }
    // The id still holds the value of the failed lookup, so, for example, a missing timer text
    // reports the resource name of R.id.tvTimer.
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
