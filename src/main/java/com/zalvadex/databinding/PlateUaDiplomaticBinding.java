/*
 * Binds the plate_ua_diplomatic layout, in which the root ConstraintLayout also serves as the case
 * container. inflate builds the tree and passes the root to bind. bind takes llCase from the root
 * itself and looks up the code text, the diplomat label and the right side by ID. The holder is
 * built only when all three lookups succeed.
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


public final class PlateUaDiplomaticBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llCase;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final TextView tvDiplomat;

  @NonNull
  public final ConstraintLayout vRightSide;

  private PlateUaDiplomaticBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llCase, @NonNull TextView textViewCode,
      @NonNull TextView tvDiplomat, @NonNull ConstraintLayout vRightSide) {
    this.rootView = rootView;
    this.llCase = llCase;
    this.textViewCode = textViewCode;
    this.tvDiplomat = tvDiplomat;
    this.vRightSide = vRightSide;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateUaDiplomaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateUaDiplomaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plate_ua_diplomatic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PlateUaDiplomaticBinding.bind(root);
  }

  @NonNull
  public static PlateUaDiplomaticBinding bind(@NonNull View view) {
    // llCase is the root itself rather than a looked-up child, so rootView and llCase refer to the
    // same object and the root needs no ID check; a root that is not a ConstraintLayout throws
    // ClassCastException here, before any lookup.
    ConstraintLayout llCase = (ConstraintLayout) view;

    int id;
    missingId: {
      // Only three views are looked up; a break leaves the failing ID in id, for example
      // R.id.tvDiplomat when the code text exists but the label does not.
      id = R.id.textViewCode;
      TextView textViewCode = (TextView) ViewBindings.findChildViewById(view, id);
      if (textViewCode == null) {
        break missingId;
      }

      id = R.id.tvDiplomat;
      TextView tvDiplomat = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvDiplomat == null) {
        break missingId;
      }

      id = R.id.vRightSide;
      ConstraintLayout vRightSide = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (vRightSide == null) {
        break missingId;
      }

      // view is cast a second time for rootView; it is the same instance already held in llCase.
      return new PlateUaDiplomaticBinding((ConstraintLayout) view, llCase, textViewCode,
          tvDiplomat, vRightSide);
    }
    Errors.fail("Missing required view with ID: "
        .concat(view.getResources().getResourceName(id)));
    return null;
  }
}
