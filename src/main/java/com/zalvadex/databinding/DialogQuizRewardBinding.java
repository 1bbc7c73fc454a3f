/*
 * Binds the dialog_quiz_reward layout: inflate builds the view tree and hands it to bind. bind
 * requires both buttons and a ConstraintLayout root before the private constructor keeps the three
 * references.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.Errors;

public final class DialogQuizRewardBinding {
  private final ConstraintLayout rootView;

  public final Button button;

  public final Button button10;

  private DialogQuizRewardBinding(ConstraintLayout rootView, Button button, Button button10) {
    this.rootView = rootView;
    this.button = button;
    this.button10 = button10;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogQuizRewardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogQuizRewardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done separately below, so parent only supplies layout params during inflation.
    View root = inflater.inflate(R.layout.dialog_quiz_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogQuizRewardBinding bind(View rootView) {
    int id;
    // If button is found but button10 is not, id still holds R.id.button10 at the break, and the
    // failure message names that view.
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button10;
      Button button10 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button10 == null) {
        break missingId;
      }

      return new DialogQuizRewardBinding((ConstraintLayout) rootView, button, button10);
    }
    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Reached only if Errors.fail returns normally, in which case the caller gets null instead of
    // a binding.
    return null;
  }
}
