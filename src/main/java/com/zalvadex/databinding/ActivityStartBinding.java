/*
 * Binds the activity_start layout, a ConstraintLayout with a main list and a country text view.
 * inflate builds the tree and hands it to bind. bind resolves both children by ID and fails on the
 * first one that is missing.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.Errors;

public final class ActivityStartBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name this is a ConstraintLayout. bind fills it by casting the root, so it is the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout LinearLayout1;

  @NonNull
  public final RecyclerView recyclerViewMain;

  @NonNull
  public final TextView textViewCountry;

  private ActivityStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LinearLayout1, @NonNull RecyclerView recyclerViewMain,
      @NonNull TextView textViewCountry) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.recyclerViewMain = recyclerViewMain;
    this.textViewCountry = textViewCountry;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent. The view is attached to parent only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout LinearLayout1 = (ConstraintLayout) rootView;

      // These IDs are in snake case while the fields are camel case. id keeps the ID of the
      // current search so that a break reports it.
      id = R.id.recycler_view_main;
      RecyclerView recyclerViewMain = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMain == null) {
        break missingId;
      }

      id = R.id.text_view_country;
      TextView textViewCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCountry == null) {
        break missingId;
      }

      return new ActivityStartBinding((ConstraintLayout) rootView, LinearLayout1, recyclerViewMain,
          textViewCountry);
    }
    // On a break, getResourceName turns the stored ID into the name shown in the failure message.
    Errors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
