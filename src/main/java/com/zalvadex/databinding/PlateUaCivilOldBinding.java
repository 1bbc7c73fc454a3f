/*
 * Binds the plate_ua_civil_old layout to four typed child references plus its ConstraintLayout
 * root. inflate creates the tree and delegates to bind. bind looks up the location image, the case
 * container, the code text and the right side, in that order, and builds the holder only if all
 * four are present. The constructor stores exactly what bind passes, so the order of its arguments
 * must stay in step with its parameter list.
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


public final class PlateUaCivilOldBinding {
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

  private PlateUaCivilOldBinding(@NonNull ConstraintLayout rootView,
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
  public static PlateUaCivilOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateUaCivilOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so it gets the parent's layout parameters; attaching is a
    // separate step, taken only when asked for, and it dereferences parent.
    View root = inflater.inflate(R.layout.plate_ua_civil_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PlateUaCivilOldBinding.bind(root);
  }

  @NonNull
  public static PlateUaCivilOldBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Each found view is cast to its declared type, so a view with the right ID but a different
      // class throws ClassCastException instead of being reported as missing.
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

      return new PlateUaCivilOldBinding((ConstraintLayout) view, imageViewLocation, llCase,
          textViewCode, vRightSide);
    }
    // Reached only after a break, when id is the first ID whose lookup returned null; the message
    // carries its resource name.
    Errors.fail("Missing required view with ID: "
        .concat(view.getResources().getResourceName(id)));
    return null;
  }
}
