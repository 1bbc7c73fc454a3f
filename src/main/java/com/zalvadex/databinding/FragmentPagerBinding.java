/*
 * Binds the fragment_pager layout, whose RelativeLayout root holds an icon image and a text view.
 * inflate creates the tree and calls bind, which needs both children before building the binding.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.Errors;

public final class FragmentPagerBinding {
  private final RelativeLayout rootView;

  public final ImageView imageViewIcon;

  public final TextView textViewText;

  private FragmentPagerBinding(RelativeLayout rootView, ImageView imageViewIcon,
      TextView textViewText) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.textViewText = textViewText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params here; adding to it is a separate step gated by
    // attachToParent.
    View root = inflater.inflate(R.layout.fragment_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPagerBinding bind(View rootView) {
    // The two lookups run in order, so a missing imageViewIcon is reported before textViewText is
    // even searched.
    int id;
    missingId: {
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textViewText;
      TextView textViewText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewText == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a wrong root type surfaces only after both children
      // are found.
      return new FragmentPagerBinding((RelativeLayout) rootView, imageViewIcon, textViewText);
    }
    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Null comes back only if Errors.fail returns normally.
    return null;
  }
}
