/*
 * Binds the plate_kz_civil layout: a ConstraintLayout root with llCase, a code TextView, two plain
 * Views for the divider and left side, and a right-side ConstraintLayout. bind searches for the
 * five children beneath the root in declaration order. It returns a binding only when every one is
 * found; otherwise Errors.fail gets the resource name of the first miss.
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

public final class PlateKzCivilBinding {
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

  private PlateKzCivilBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout llCase,
      @NonNull TextView textViewCode, @NonNull View vDivider, @NonNull View vLeftSide,
      @NonNull ConstraintLayout vRightSide) {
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
  public static PlateKzCivilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateKzCivilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the plate root rather than parent, and bind
    // needs that root to find the children.
    View root = inflater.inflate(R.layout.plate_kz_civil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateKzCivilBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported when a required view is missing.
    int id;
    // Unlike the diplomatic plates, llCase here is looked up as a child. The root must therefore
    // contain a descendant with R.id.llCase, or bind fails at this first step.
    missingId: {
      id = R.id.llCase;
      ConstraintLayout llCase = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCase == null) {
        break missingId;
      }

      id = R.id.textViewCode;
      TextView textViewCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCode == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // The result is kept as a plain View with no cast, so any widget class under this id is
      // accepted. Only absence can stop this step.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vLeftSide;
      View vLeftSide = ViewBindings.findChildViewById(rootView, id);
      if (vLeftSide == null) {
        break missingId;
      }

      id = R.id.vRightSide;
      ConstraintLayout vRightSide = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vRightSide == null) {
        break missingId;
      }

      return new PlateKzCivilBinding((ConstraintLayout) rootView, llCase, textViewCode, vDivider,
          vLeftSide, vRightSide);
    }
    // For a missing vLeftSide, id is R.id.vLeftSide here, and the message ends with the name
    // getResourceName gives for it. If Errors.fail returns, bind returns null.
    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
