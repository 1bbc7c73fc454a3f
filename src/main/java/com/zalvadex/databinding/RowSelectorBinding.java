/*
 * Binds the row_selector layout to six typed children under a LinearLayout root: a CardView, two
 * ImageViews, a ConstraintLayout, a title TextView and a plain View. inflate creates the tree and
 * delegates to bind. bind looks up each child by ID in a fixed order and builds the holder only
 * when every one is present. Otherwise it reports the first missing ID by name.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class RowSelectorBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewSelector;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewScore;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View vFog;

  private RowSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewSelector, @NonNull ImageView imageViewIcon,
      @NonNull ImageView imageViewScore, @NonNull ConstraintLayout linearLayout2,
      @NonNull TextView textViewTitle, @NonNull View vFog) {
    this.rootView = rootView;
    this.cardViewSelector = cardViewSelector;
    this.imageViewIcon = imageViewIcon;
    this.imageViewScore = imageViewScore;
    this.linearLayout2 = linearLayout2;
    this.textViewTitle = textViewTitle;
    this.vFog = vFog;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while the root stays detached; it is attached only by
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RowSelectorBinding.bind(root);
  }

  @NonNull
  public static RowSelectorBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.cardViewSelector;
      // The CardView is looked up first, so if it and any later view are both absent the message
      // names cardViewSelector.
      CardView cardViewSelector = (CardView) ViewBindings.findChildViewById(view, id);
      if (cardViewSelector == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.imageViewScore;
      ImageView imageViewScore = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imageViewScore == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.vFog;
      // vFog is kept as a plain View without a cast, so any view type with this ID satisfies the
      // lookup.
      View vFog = ViewBindings.findChildViewById(view, id);
      if (vFog == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; the root cast requires the bound
      // view to be a LinearLayout.
      return new RowSelectorBinding((LinearLayout) view, cardViewSelector,
          imageViewIcon, imageViewScore, linearLayout2, textViewTitle, vFog);
    }
    // id still holds the first ID whose lookup returned null, and getResourceName gives its full
    // name for the message.
    Errors.fail("Missing required view with ID: "
        .concat(view.getResources().getResourceName(id)));
    return null;
  }
}
