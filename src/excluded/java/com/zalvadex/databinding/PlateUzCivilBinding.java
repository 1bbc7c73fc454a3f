package com.zalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.BindingErrors;
import unnamed.LayoutIds;
import unnamed.ViewFinder;
import unnamed.ViewIds;

/**
 * Holds the views of plate_uz_civil. Its root is a LinearLayout, unlike the other plates, and
 * vLeftSide and vRightSide have swapped types compared with PlateRuMilitaryBinding.
 */
public final class PlateUzCivilBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llCase;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ConstraintLayout vLeftSide;

  @NonNull
  public final View vRightSide;

  private PlateUzCivilBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout llCase,
      @NonNull TextView textViewCode, @NonNull View vDivider, @NonNull ConstraintLayout vLeftSide,
      @NonNull View vRightSide) {
    this.rootView = rootView;
    this.llCase = llCase;
    this.textViewCode = textViewCode;
    this.vDivider = vDivider;
    this.vLeftSide = vLeftSide;
    this.vRightSide = vRightSide;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateUzCivilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateUzCivilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout root, not parent, comes back for bind.
    View root = inflater.inflate(LayoutIds.plate_uz_civil, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return PlateUzCivilBinding.bind(root);
  }

  @NonNull
  public static PlateUzCivilBinding bind(@NonNull View view) {
    int id;
    // Lookups stop at the first missing view, and id then holds its ID for the message.
    missingId: {
      id = ViewIds.llCase;
      ConstraintLayout llCase = (ConstraintLayout) ViewFinder.findChildView(view, id);
      if (llCase == null) {
        break missingId;
      }

      id = ViewIds.textViewCode;
      TextView textViewCode = (TextView) ViewFinder.findChildView(view, id);
      if (textViewCode == null) {
        break missingId;
      }

      id = ViewIds.vDivider;
      View vDivider = ViewFinder.findChildView(view, id);
      if (vDivider == null) {
        break missingId;
      }

      id = ViewIds.vLeftSide;
      ConstraintLayout vLeftSide = (ConstraintLayout) ViewFinder.findChildView(view, id);
      if (vLeftSide == null) {
        break missingId;
      }

      id = ViewIds.vRightSide;
      View vRightSide = ViewFinder.findChildView(view, id);
      if (vRightSide == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new PlateUzCivilBinding((LinearLayout) view, llCase, textViewCode, vDivider, vLeftSide,
          vRightSide);
    }
    BindingErrors.fail("Missing required view with ID: "
        .concat(view.getResources().getResourceName(id)));
    return null;
  }
}
