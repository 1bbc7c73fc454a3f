/*
 * Binds one eu_main_list_row layout to typed fields for its image views, inner layouts and two
 * text views. inflate builds the tree and passes it to bind. bind looks up each required child in
 * turn and stops at the first one absent; otherwise it builds the binding through the private
 * constructor. The root RelativeLayout appears twice on a built binding, once as rootView and once
 * as rlMain.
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

import unnamed.Errors;

public final class EuMainListRowBinding {
  private final RelativeLayout rootView;

  public final ImageView imageView1;

  public final ImageView ivPointer;

  public final LinearLayout llCode;

  public final LinearLayout llContent;

  /**
   * Refers to the same object as rootView, not to a child; bind fills it from the root by a cast.
   */
  public final RelativeLayout rlMain;

  public final RelativeLayout rlPlate;

  public final TextView tvCode;

  public final TextView tvCountryName;

  private EuMainListRowBinding(RelativeLayout rootView, ImageView imageView1, ImageView ivPointer,
      LinearLayout llCode, LinearLayout llContent, RelativeLayout rlMain, RelativeLayout rlPlate,
      TextView tvCode, TextView tvCountryName) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.ivPointer = ivPointer;
    this.llCode = llCode;
    this.llContent = llContent;
    this.rlMain = rlMain;
    this.rlPlate = rlPlate;
    this.tvCode = tvCode;
    this.tvCountryName = tvCountryName;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static EuMainListRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EuMainListRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When parent is given, the inflater uses it only to set layout params; attaching stays a
    // separate step gated by attachToParent.
    View root = inflater.inflate(R.layout.eu_main_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EuMainListRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivPointer;
      ImageView ivPointer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPointer == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // rlMain needs no lookup or null check because it is the root itself. The findChildViewById
      // helper searches below rootView, so it would not match the root's own ID. id is left at
      // R.id.llContent here, which is harmless since no break can happen before the next
      // assignment.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rlPlate;
      RelativeLayout rlPlate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPlate == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // This cast repeats the one for rlMain, so both fields hold the same RelativeLayout.
      return new EuMainListRowBinding((RelativeLayout) rootView, imageView1, ivPointer, llCode,
          llContent, rlMain, rlPlate, tvCode, tvCountryName);
    }
    // id holds the ID of the first missing child in lookup order, from imageView1 through
    // tvCountryName. For example, a row lacking only tvCode reports the resource name of
    // R.id.tvCode.
    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
