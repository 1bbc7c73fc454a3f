/*
 * Binds the item_start_activity layout. inflate builds the view tree, and bind looks up four
 * required child views by id and stores them, with the LinearLayout root, in final fields. Callers
 * reach the children through the public fields and the root through getRoot. If a child is absent
 * from the tree, bind passes its resource name to Errors.fail instead of building the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.Errors;

public final class ItemStartActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ConstraintLayout llCase;

  @NonNull
  public final TextView tvName;

  private ItemStartActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout linearLayout6,
      @NonNull ConstraintLayout llCase, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.linearLayout6 = linearLayout6;
    this.llCase = llCase;
    this.tvName = tvName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent. It
    // also keeps the returned view as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_start_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartActivityBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported when a required view is missing.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the
    // first missing view. For example, if ivIcon is found but linearLayout6 is not, the message
    // names R.id.linearLayout6 and the later lookups never run.
    missingId: {
      id = R.id.ivIcon;
      // A view found under this id but of another class throws ClassCastException at the cast and
      // never reaches the missing-view message.
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.llCase;
      ConstraintLayout llCase = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCase == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemStartActivityBinding((LinearLayout) rootView, ivIcon, linearLayout6, llCase,
          tvName);
    }
    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
