/*
 * Gives typed access to the six required child views of the plate_ua_civil layout, including an
 * ImageView and a second TextView beside the code text. Both inflate overloads end in bind, which
 * resolves each child by ID and constructs the holder only when every lookup returns a view. The
 * fields are final and set once, so a holder keeps pointing at the tree it was bound to.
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


public final class PlateUaCivilBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewLocation;

  @NonNull
  public final ConstraintLayout llCase;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final ConstraintLayout vLeftSide;

  @NonNull
  public final ConstraintLayout vRightSide;

  private PlateUaCivilBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewLocation, @NonNull ConstraintLayout llCase,
      @NonNull TextView textView5, @NonNull TextView textViewCode,
      @NonNull ConstraintLayout vLeftSide, @NonNull ConstraintLayout vRightSide) {
    this.rootView = rootView;
    this.imageViewLocation = imageViewLocation;
    this.llCase = llCase;
    this.textView5 = textView5;
    this.textViewCode = textViewCode;
    this.vLeftSide = vLeftSide;
    this.vRightSide = vRightSide;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateUaCivilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateUaCivilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent's layout parameters apply to the root; when
    // attachToParent is true the root is added afterwards, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.plate_ua_civil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PlateUaCivilBinding.bind(root);
  }

  @NonNull
  public static PlateUaCivilBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so when several views are absent
      // only the earliest one in this sequence is reported.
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

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textViewCode;
      TextView textViewCode = (TextView) ViewBindings.findChildViewById(view, id);
      if (textViewCode == null) {
        break missingId;
      }

      id = R.id.vLeftSide;
      ConstraintLayout vLeftSide = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (vLeftSide == null) {
        break missingId;
      }

      id = R.id.vRightSide;
      ConstraintLayout vRightSide = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (vRightSide == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding a view of another type fails with a
      // ClassCastException rather than reaching the missing-ID message.
      return new PlateUaCivilBinding((ConstraintLayout) view, imageViewLocation, llCase, textView5,
          textViewCode, vLeftSide, vRightSide);
    }
    // getResourceName turns the integer left in id back into its full name, of the form
    // package:id/textView5, so the message names the view instead of showing a raw number.
    Errors.fail("Missing required view with ID: "
        .concat(view.getResources().getResourceName(id)));
    return null;
  }
}
