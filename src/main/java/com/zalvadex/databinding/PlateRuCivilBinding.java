/*
 * Binds the plate_ru_civil layout: seven child views are looked up beneath a ConstraintLayout root
 * and stored in final public fields. inflate creates the tree and passes its root to bind. bind
 * builds the binding after all seven lookups succeed; otherwise it hands the resource name of the
 * first missing view to Errors.fail. The fields are set once in the constructor and never
 * reassigned.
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

public final class PlateRuCivilBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewLocation;

  @NonNull
  public final ConstraintLayout layLocation;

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

  private PlateRuCivilBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewLocation, @NonNull ConstraintLayout layLocation,
      @NonNull ConstraintLayout llCase, @NonNull TextView textViewCode, @NonNull View vDivider,
      @NonNull View vLeftSide, @NonNull ConstraintLayout vRightSide) {
    this.rootView = rootView;
    this.imageViewLocation = imageViewLocation;
    this.layLocation = layLocation;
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
  public static PlateRuCivilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateRuCivilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root inflated here must be a ConstraintLayout, or the cast in bind throws
    // ClassCastException.
    View root = inflater.inflate(R.layout.plate_ru_civil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateRuCivilBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported when a required view is missing.
    int id;
    missingId: {
      // The lookup order is imageViewLocation, layLocation, llCase, textViewCode, vDivider,
      // vLeftSide, vRightSide. If both layLocation and vDivider are absent, the block breaks at
      // layLocation and vDivider is never searched.
      id = R.id.imageViewLocation;
      ImageView imageViewLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLocation == null) {
        break missingId;
      }

      id = R.id.layLocation;
      ConstraintLayout layLocation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layLocation == null) {
        break missingId;
      }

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
      // The result is returned as a plain View and stored uncast, so only a missing view, not a
      // wrong class, can stop this step.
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

      // Every local here is non-null, because each null result broke out before this point; this
      // matches the NonNull fields.
      return new PlateRuCivilBinding((ConstraintLayout) rootView, imageViewLocation, layLocation,
          llCase, textViewCode, vDivider, vLeftSide, vRightSide);
    }
    // getResourceName resolves id through the root's Resources for the message. If Errors.fail
    // returns, bind returns null.
    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
