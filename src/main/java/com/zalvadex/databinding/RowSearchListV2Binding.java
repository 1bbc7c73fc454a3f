/*
 * Binds the row_search_list_v2 layout to six typed children under a ConstraintLayout root: a
 * location icon, two LinearLayout containers and three TextViews for the code, the name and the
 * region. The two-argument inflate sends the new root to bind. bind resolves every child by ID and
 * builds the holder once all are present. On the first missing view it reports that view's
 * resource name. Since the fields are final, a holder is tied to one inflated tree.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import unnamed.Errors;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class RowSearchListV2Binding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegion;

  private RowSearchListV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llName, @NonNull TextView tvCode,
      @NonNull TextView tvName, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.llLocation = llLocation;
    this.llName = llName;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvRegion = tvRegion;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent size the root without adding it; the explicit
    // addView handles attachment, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.row_search_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RowSearchListV2Binding.bind(root);
  }

  @NonNull
  public static RowSearchListV2Binding bind(@NonNull View view) {
    int id;
    missingId: {
      // Lookups run in field order; if, say, both tvName and tvRegion are missing, id ends as
      // R.id.tvName and tvRegion is never looked up.
      id = R.id.ivLocation;
      ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvRegion == null) {
        break missingId;
      }

      // All six lookups succeeded to get here; the cast requires the bound view to be a
      // ConstraintLayout.
      return new RowSearchListV2Binding((ConstraintLayout) view, ivLocation, llLocation, llName,
          tvCode, tvName, tvRegion);
    }
    // The message turns id back into its full resource name, for example package:id/tvCode,
    // through the bound view's resources.
    Errors.fail("Missing required view with ID: "
        .concat(view.getResources().getResourceName(id)));
    return null;
  }
}
