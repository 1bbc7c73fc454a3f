/*
 * Binds the plate_uz_civil layout, whose root is a LinearLayout and not a ConstraintLayout. Here
 * the left side is a ConstraintLayout while the divider and the right side are plain Views.
 * inflate builds the tree and calls bind, which looks up the five children in a fixed order and
 * builds the holder once all are found. getRoot hands back the LinearLayout that was bound.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import unnamed.Errors;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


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
    // The root is inflated against the parent for layout parameters but left detached;
    // attachToParent decides the separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.plate_uz_civil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PlateUzCivilBinding.bind(root);
  }

  @NonNull
  public static PlateUzCivilBinding bind(@NonNull View view) {
    int id;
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
      // vDivider is not cast, so any View with this ID is accepted; only its absence stops the
      // binding.
      View vDivider = ViewBindings.findChildViewById(view, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vLeftSide;
      // A lookup fails either through null, which breaks with this ID kept in id, or through a
      // ClassCastException when the found view is not a ConstraintLayout.
      ConstraintLayout vLeftSide = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (vLeftSide == null) {
        break missingId;
      }

      id = R.id.vRightSide;
      View vRightSide = ViewBindings.findChildViewById(view, id);
      if (vRightSide == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; binding a view of another type throws rather than
      // producing a holder.
      return new PlateUzCivilBinding((LinearLayout) view, llCase, textViewCode, vDivider, vLeftSide,
          vRightSide);
    }
    Errors.fail("Missing required view with ID: "
        .concat(view.getResources().getResourceName(id)));
    return null;
  }
}
