/*
 * Binds the activity_winner layout: three buttons, two images and a text view inside a
 * ConstraintLayout. inflate builds the tree, attaches it to parent only when asked and passes it
 * to bind. bind looks up the six children in a fixed order. The first absent child ends the search
 * and is reported by resource name, so a holder exists only when every field can be set.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.Errors;

public final class ActivityWinnerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonMenu;

  @NonNull
  public final Button buttonNextRound;

  @NonNull
  public final Button buttonRepeat;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewScore;

  @NonNull
  public final TextView textView3;

  private ActivityWinnerBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonMenu,
      @NonNull Button buttonNextRound, @NonNull Button buttonRepeat, @NonNull ImageView imageView,
      @NonNull ImageView imageViewScore, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.buttonMenu = buttonMenu;
    this.buttonNextRound = buttonNextRound;
    this.buttonRepeat = buttonRepeat;
    this.imageView = imageView;
    this.imageViewScore = imageViewScore;
    this.textView3 = textView3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent provide layout parameters without adding the view; addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so that, after a break, it holds the ID of the child that
      // was not found.
      id = R.id.buttonMenu;
      // A view with this ID but of another type raises ClassCastException at the cast rather than
      // the missing-view failure.
      Button buttonMenu = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.buttonNextRound;
      Button buttonNextRound = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonNextRound == null) {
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

      id = R.id.imageViewScore;
      ImageView imageViewScore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewScore == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // All six children were found. The root itself must be a ConstraintLayout for this cast to
      // succeed.
      return new ActivityWinnerBinding((ConstraintLayout) rootView, buttonMenu, buttonNextRound,
          buttonRepeat, imageView, imageViewScore, textView3);
    }
    // If imageViewScore were missing, id would hold its ID and the message would end with a name
    // of the form package:id/imageViewScore.
    Errors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
