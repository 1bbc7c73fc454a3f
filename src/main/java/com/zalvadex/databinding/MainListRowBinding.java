/*
 * Binds the main_list_row layout: a LinearLayout root holding an image, a RelativeLayout and a
 * name TextView. inflate builds the tree and hands it to bind. bind finds the three children in
 * order and builds the binding only when all of them are present.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.Errors;

public final class MainListRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePlate;

  @NonNull
  public final RelativeLayout layoutMainListRow;

  @NonNull
  public final TextView textViewName;

  private MainListRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePlate,
      @NonNull RelativeLayout layoutMainListRow, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imagePlate = imagePlate;
    this.layoutMainListRow = layoutMainListRow;
    this.textViewName = textViewName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the result as the inflated
    // root rather than the parent, which bind needs in order to search beneath it.
    View root = inflater.inflate(R.layout.main_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainListRowBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported when a required view is missing.
    int id;
    // Breaking out skips the constructor, and id then holds the id of the lookup that returned
    // null. For example, it is R.id.layout_main_list_row when the image was found but the row
    // layout was not.
    missingId: {
      id = R.id.image_plate;
      ImageView imagePlate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePlate == null) {
        break missingId;
      }

      id = R.id.layout_main_list_row;
      RelativeLayout layoutMainListRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMainListRow == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout throws ClassCastException
      // only after every child was found.
      return new MainListRowBinding((LinearLayout) rootView, imagePlate, layoutMainListRow,
          textViewName);
    }
    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
