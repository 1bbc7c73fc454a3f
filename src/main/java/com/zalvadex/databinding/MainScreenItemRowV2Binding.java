/*
 * Binds the main_screen_item_row_v2 layout, which holds an image, an inner LinearLayout container
 * and a name TextView under a LinearLayout root. Both inflate overloads lead into bind. bind looks
 * the children up by id in a fixed order and either returns a filled binding or reports the first
 * missing id.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.Errors;

public final class MainScreenItemRowV2Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewPic;

  @NonNull
  public final LinearLayout linearLayoutItemContainer;

  @NonNull
  public final TextView textViewName;

  private MainScreenItemRowV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewPic, @NonNull LinearLayout linearLayoutItemContainer,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewPic = imageViewPic;
    this.linearLayoutItemContainer = linearLayoutItemContainer;
    this.textViewName = textViewName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenItemRowV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenItemRowV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_screen_item_row_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenItemRowV2Binding bind(@NonNull View rootView) {
    // id holds the view id that is reported when a required view is missing.
    int id;
    // Lookups run in the order image, container, name. When two views are missing, the earlier one
    // in this order is the one reported.
    missingId: {
      id = R.id.image_view_pic;
      ImageView imageViewPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewPic == null) {
        break missingId;
      }

      id = R.id.linear_layout_item_container;
      // findChildViewById searches the children of rootView and their descendants, not the root
      // itself, so this container must sit below the root.
      LinearLayout linearLayoutItemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutItemContainer == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new MainScreenItemRowV2Binding((LinearLayout) rootView, imageViewPic,
          linearLayoutItemContainer, textViewName);
    }
    // The message is the fixed prefix joined to the resource name of id. If Errors.fail returns,
    // bind returns null to the caller.
    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
