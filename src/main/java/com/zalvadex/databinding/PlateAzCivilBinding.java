/*
 * Binds the plate_az_civil layout, a ConstraintLayout root holding two images, a code TextView and
 * a right-side ConstraintLayout. bind finds four children by id and sets linearLayout4 to the root
 * itself. inflate produces the tree and passes it to bind. If a child is missing, construction
 * stops and that child's resource name goes to Errors.fail.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.Errors;

public final class PlateAzCivilBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlateFlag;

  @NonNull
  public final ImageView ivPlateLabel;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final ConstraintLayout vRightSide;

  private PlateAzCivilBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlateFlag,
      @NonNull ImageView ivPlateLabel, @NonNull ConstraintLayout linearLayout4,
      @NonNull TextView textViewCode, @NonNull ConstraintLayout vRightSide) {
    this.rootView = rootView;
    this.ivPlateFlag = ivPlateFlag;
    this.ivPlateLabel = ivPlateLabel;
    this.linearLayout4 = linearLayout4;
    this.textViewCode = textViewCode;
    this.vRightSide = vRightSide;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateAzCivilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateAzCivilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null, even though attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.plate_az_civil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateAzCivilBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported when a required view is missing.
    int id;
    missingId: {
      // The first lookup that returns null decides the message. For example, a missing
      // ivPlateLabel reports R.id.ivPlateLabel, and textViewCode and vRightSide are never
      // searched.
      id = R.id.ivPlateFlag;
      ImageView ivPlateFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlateFlag == null) {
        break missingId;
      }

      id = R.id.ivPlateLabel;
      ImageView ivPlateLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlateLabel == null) {
        break missingId;
      }

      // There is no lookup and no change to id here. linearLayout4 is the root itself, so it
      // cannot be missing and is the same object getRoot returns. A later failure still reports
      // the id of the lookup that failed.
      ConstraintLayout linearLayout4 = (ConstraintLayout) rootView;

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

      return new PlateAzCivilBinding((ConstraintLayout) rootView, ivPlateFlag, ivPlateLabel,
          linearLayout4, textViewCode, vRightSide);
    }
    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
