/*
 * Binds the plate_by_diplomatic layout, whose ConstraintLayout root is also exposed as llCase.
 * bind finds the code TextView and the right-side ConstraintLayout beneath the root. It reports
 * the first of them that is missing through Errors.fail.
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

import unnamed.Errors;

public final class PlateByDiplomaticBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view, so llCase and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout llCase;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final ConstraintLayout vRightSide;

  private PlateByDiplomaticBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llCase, @NonNull TextView textViewCode,
      @NonNull ConstraintLayout vRightSide) {
    this.rootView = rootView;
    this.llCase = llCase;
    this.textViewCode = textViewCode;
    this.vRightSide = vRightSide;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateByDiplomaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateByDiplomaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plate_by_diplomatic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateByDiplomaticBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported when a required view is missing.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any view is searched. llCase needs no lookup and cannot be
      // missing.
      ConstraintLayout llCase = (ConstraintLayout) rootView;

      id = R.id.textViewCode;
      TextView textViewCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCode == null) {
        break missingId;
      }

      id = R.id.vRightSide;
      ConstraintLayout vRightSide = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vRightSide == null) {
        break missingId;
      }

      return new PlateByDiplomaticBinding((ConstraintLayout) rootView, llCase, textViewCode,
          vRightSide);
    }
    // This line is reached only through a break. At that point id is R.id.textViewCode or
    // R.id.vRightSide, whichever lookup returned null first. If Errors.fail returns, bind returns
    // null.
    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
