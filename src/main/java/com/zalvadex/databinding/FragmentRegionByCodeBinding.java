package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import unnamed.Errors;

/**
 * The root is kept as a plain View and bind never casts it, so the layout root may be of any View
 * class.
 */
public final class FragmentRegionByCodeBinding {
  /**
   * The root view of this binding.
   */
  private final android.view.View rootView;

  public final android.widget.FrameLayout frameTop;

  public final android.widget.LinearLayout linearLayoutAds;

  public final android.widget.LinearLayout linearLayoutButtons;

  public final android.widget.LinearLayout linearLayoutName;

  public final android.widget.LinearLayout linearLayoutPlate;

  /**
   * Holds the same object as rootView, not a separate child found by id.
   */
  public final android.view.View mainLayout;

  public final android.widget.TextView tvAdditionalCodes;

  public final android.widget.TextView tvRegion;

  private FragmentRegionByCodeBinding(android.view.View rootView,
      android.widget.FrameLayout frameTop, android.widget.LinearLayout linearLayoutAds,
      android.widget.LinearLayout linearLayoutButtons,
      android.widget.LinearLayout linearLayoutName,
      android.widget.LinearLayout linearLayoutPlate, android.view.View mainLayout,
      android.widget.TextView tvAdditionalCodes, android.widget.TextView tvRegion) {
    this.rootView = rootView;
    this.frameTop = frameTop;
    this.linearLayoutAds = linearLayoutAds;
    this.linearLayoutButtons = linearLayoutButtons;
    this.linearLayoutName = linearLayoutName;
    this.linearLayoutPlate = linearLayoutPlate;
    this.mainLayout = mainLayout;
    this.tvAdditionalCodes = tvAdditionalCodes;
    this.tvRegion = tvRegion;
  }

  /**
   * @return The root view of this binding.
   */
  @androidx.annotation.NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @return The binding instance for the inflated views.
   */
  @androidx.annotation.NonNull
  public static FragmentRegionByCodeBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param parent The parent layout into which the new views will be inserted.
   * @param attachToParent true to attach the newly created view to the specified parent.
   * @return The binding instance for the inflated views.
   */
  @androidx.annotation.NonNull
  public static FragmentRegionByCodeBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.fragment_region_by_code, parent, false);
    if (attachToParent) {
      // parent is marked Nullable, but passing attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given views into a binding instance.
   *
   * @param rootView The root view of the layout.
   */
  @androidx.annotation.NonNull
  public static FragmentRegionByCodeBinding bind(
      @androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // Every break comes after an assignment to id. Java's definite-assignment rule requires this
    // for the read of id after the block.
    missingId: {
      // frameTop, linearLayoutAds and tvAdditionalCodes are optional and may be null
      android.widget.FrameLayout frameTop = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frameTop);

      // No id is assigned for optional lookups, so a later break still reports a required view and
      // never one of these.
      android.widget.LinearLayout linearLayoutAds = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayoutAds);

      id = R.id.linearLayoutButtons;
      android.widget.LinearLayout linearLayoutButtons = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if(linearLayoutButtons == null) {
        break missingId;
      }

      id = R.id.linearLayoutName;
      android.widget.LinearLayout linearLayoutName = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if(linearLayoutName == null) {
        break missingId;
      }

      id = R.id.linearLayoutPlate;
      android.widget.LinearLayout linearLayoutPlate = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if(linearLayoutPlate == null) {
        break missingId;
      }

      // May be null like frameTop. Code using this field has to check for null.
      android.widget.TextView tvAdditionalCodes = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.tvAdditionalCodes);

      id = R.id.tvRegion;
      android.widget.TextView tvRegion = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if(tvRegion == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as mainLayout. The three optional views may be
      // passed as null.
      return new FragmentRegionByCodeBinding(rootView, frameTop, linearLayoutAds, linearLayoutButtons, linearLayoutName, linearLayoutPlate, rootView, tvAdditionalCodes, tvRegion);
    }
    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Returned only if Errors.raise comes back normally.
    return null;
  }
}
