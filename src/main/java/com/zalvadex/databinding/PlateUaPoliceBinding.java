/*
 * Binds the plate_ua_police layout to its ConstraintLayout root and four required children: a
 * location image, a case container, the code text and the right-side container. inflate creates
 * the tree and delegates to bind. bind checks each ID in turn and constructs the immutable holder
 * only when none is null. getRoot returns the view that was bound.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import unnamed.Errors;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class PlateUaPoliceBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewLocation;

  @NonNull
  public final ConstraintLayout llCase;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final ConstraintLayout vRightSide;

  private PlateUaPoliceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewLocation, @NonNull ConstraintLayout llCase,
      @NonNull TextView textViewCode, @NonNull ConstraintLayout vRightSide) {
    this.rootView = rootView;
    this.imageViewLocation = imageViewLocation;
    this.llCase = llCase;
    this.textViewCode = textViewCode;
    this.vRightSide = vRightSide;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateUaPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateUaPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the right layout parameters without adding
    // it; the addView below is the only place it is attached.
    View root = inflater.inflate(R.layout.plate_ua_police, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PlateUaPoliceBinding.bind(root);
  }

  @NonNull
  public static PlateUaPoliceBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The labeled block acts as a single failure exit: any null lookup breaks out with id still
      // set to that view's ID, and the remaining lookups are skipped.
      id = R.id.imageViewLocation;
      ImageView imageViewLocation = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imageViewLocation == null) {
        break missingId;
      }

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

      id = R.id.vRightSide;
      ConstraintLayout vRightSide = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (vRightSide == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast requires the layout's top
      // view to be a ConstraintLayout.
      return new PlateUaPoliceBinding((ConstraintLayout) view, imageViewLocation, llCase,
          textViewCode, vRightSide);
    }
    // Builds the failure message from the full resource name of the first missing ID, such as
    // package:id/vRightSide when only the right side is absent.
    Errors.fail("Missing required view with ID: "
        .concat(view.getResources().getResourceName(id)));
    return null;
  }
}
