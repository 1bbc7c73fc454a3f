/*
 * Inflates or wraps the activity_region layout and holds typed references to its tab strip, pager,
 * ad containers and ad-timer text. Callers either use inflate, which builds the view tree and
 * hands it to bind, or call bind on an existing tree. bind looks up each required child by ID and
 * builds the holder only when all of them are found. The holder cannot be changed once built, and
 * getRoot returns the tree's root.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import unnamed.Errors;

public final class ActivityRegionBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the public root field points to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAdTimer;

  @NonNull
  public final LinearLayout llAds;

  /**
   * Same object as rootView, because bind fills it by casting the root view rather than by
   * searching its children.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvShowAdTimer;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAdTimer, @NonNull LinearLayout llAds, @NonNull ConstraintLayout root,
      @NonNull TabLayout tabLayout, @NonNull TextView tvShowAdTimer, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llAdTimer = llAdTimer;
    this.llAds = llAds;
    this.root = root;
    this.tabLayout = tabLayout;
    this.tvShowAdTimer = tvShowAdTimer;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // without adding the view. Attaching happens below only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first view not found.
    missingId: {
      id = R.id.llAdTimer;
      // findChildViewById searches the children of rootView, not rootView itself; a null result
      // means the tree has no view with this ID.
      LinearLayout llAdTimer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAdTimer == null) {
        break missingId;
      }

      id = R.id.llAds;
      LinearLayout llAds = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvShowAdTimer;
      TextView tvShowAdTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowAdTimer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityRegionBinding((ConstraintLayout) rootView, llAdTimer, llAds, root,
          tabLayout, tvShowAdTimer, viewPager);
    }
    // Reached only after a break. The message carries the full resource name, so a missing llAds
    // gives a name of the form package:id/llAds.
    Errors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
