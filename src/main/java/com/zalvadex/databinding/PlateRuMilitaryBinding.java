/*
 * Holds typed references to the views of the plate_ru_military layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by ID in a fixed order and passes them all to the private
 * constructor. Callers that already have an inflated view can call bind directly. The fields are
 * final, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import unnamed.Errors;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class PlateRuMilitaryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llCase;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vLeftSide;

  @NonNull
  public final ConstraintLayout vRightSide;

  private PlateRuMilitaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llCase, @NonNull TextView textViewCode, @NonNull View vDivider,
      @NonNull View vLeftSide, @NonNull ConstraintLayout vRightSide) {
    this.rootView = rootView;
    this.llCase = llCase;
    this.textViewCode = textViewCode;
    this.vDivider = vDivider;
    this.vLeftSide = vLeftSide;
    this.vRightSide = vRightSide;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateRuMilitaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateRuMilitaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false, so it can supply layout parameters for the root
    // without the inflater adding the root; the explicit addView below then attaches it, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.plate_ru_military, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PlateRuMilitaryBinding.bind(root);
  }

  @NonNull
  public static PlateRuMilitaryBinding bind(@NonNull View view) {
    int id;
    // id always holds the ID last tried, so a break leaves the first missing view's ID in it; for
    // example, if llCase is found but textViewCode is not, the message names textViewCode and the
    // later lookups never run.
    missingId: {
      id = R.id.llCase;
      ConstraintLayout llCase = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (llCase == null) {
        break missingId;
      }

      id = R.id.textViewCode;
      TextView textViewCode = (TextView) ViewBindings.findChildViewById(view, id);
      if (textViewCode == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(view, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vLeftSide;
      View vLeftSide = ViewBindings.findChildViewById(view, id);
      if (vLeftSide == null) {
        break missingId;
      }

      id = R.id.vRightSide;
      ConstraintLayout vRightSide = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (vRightSide == null) {
        break missingId;
      }

      return new PlateRuMilitaryBinding((ConstraintLayout) view, llCase, textViewCode, vDivider,
          vLeftSide, vRightSide);
    }
    Errors.fail("Missing required view with ID: "
        .concat(view.getResources().getResourceName(id)));
    return null;
  }
}
