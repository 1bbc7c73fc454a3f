/*
 * Holds typed references to the views of the activity_winner_timer layout: two Buttons, an
 * ImageView, two LinearLayouts and three TextViews under a ConstraintLayout root. inflate creates
 * the view tree and passes it to bind, which finds each child by id through AndroidX ViewBindings.
 * bind constructs the binding only if all eight views are present. A missing view ends binding
 * with a failure report naming that view's resource.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import unnamed.Errors;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class ActivityWinnerTimerBinding {
  private final ConstraintLayout rootView;

  public final Button buttonMenu;

  public final Button buttonRepeat;

  public final ImageView imageView;

  public final LinearLayout linearLayoutHighScore;

  public final LinearLayout linearLayoutScore;

  public final TextView textViewScore2;

  public final TextView tvHighScore;

  public final TextView tvScore;

  private ActivityWinnerTimerBinding(ConstraintLayout rootView, Button buttonMenu,
      Button buttonRepeat, ImageView imageView, LinearLayout linearLayoutHighScore,
      LinearLayout linearLayoutScore, TextView textViewScore2, TextView tvHighScore,
      TextView tvScore) {
    this.rootView = rootView;
    this.buttonMenu = buttonMenu;
    this.buttonRepeat = buttonRepeat;
    this.imageView = imageView;
    this.linearLayoutHighScore = linearLayoutHighScore;
    this.linearLayoutScore = linearLayoutScore;
    this.textViewScore2 = textViewScore2;
    this.tvHighScore = tvHighScore;
    this.tvScore = tvScore;
  }

  /**
   * Returns the ConstraintLayout that inflate created or bind received, for use with
   * setContentView or a parent container.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityWinnerTimerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view; the root is added manually so bind always receives the
   * inflated root. parent must be non-null when attachToParent is true.
   */
  public static ActivityWinnerTimerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_winner_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the children of rootView, not rootView itself, and returns null
   * when rootView is not a ViewGroup, so a root that is not a ViewGroup fails on the first lookup.
   */
  public static ActivityWinnerTimerBinding bind(View rootView) {
    int id;
    // id is assigned before each search, so after a break it holds the id that was not found. With
    // tvHighScore absent, the first six lookups succeed and the message names tvHighScore.
    missingId: {
      id = R.id.buttonMenu;
      Button buttonMenu = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.buttonRepeat;
      Button buttonRepeat = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeat == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayoutHighScore;
      LinearLayout linearLayoutHighScore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHighScore == null) {
        break missingId;
      }

      id = R.id.linearLayoutScore;
      LinearLayout linearLayoutScore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutScore == null) {
        break missingId;
      }

      id = R.id.textViewScore2;
      TextView textViewScore2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewScore2 == null) {
        break missingId;
      }

      id = R.id.tvHighScore;
      TextView tvHighScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHighScore == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityWinnerTimerBinding((ConstraintLayout) rootView, buttonMenu, buttonRepeat,
          imageView, linearLayoutHighScore, linearLayoutScore, textViewScore2, tvHighScore, tvScore);
    }

    // Reports the missing view by its full resource name; bind returns null if Errors.fail
    // returns.
    Errors.fail(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
