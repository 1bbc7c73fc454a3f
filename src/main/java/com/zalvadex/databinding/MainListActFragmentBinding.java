/*
 * Binds the main_list_act_fragment layout, whose root is held as a plain View. bind looks up the
 * RecyclerView and the country TextView beneath that root. If either is absent, it passes the
 * resource name of the first one not found to Errors.fail.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.Errors;

public final class MainListActFragmentBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View LinearLayout1;

  @NonNull
  public final RecyclerView recyclerViewMain;

  @NonNull
  public final TextView textViewCountry;

  private MainListActFragmentBinding(@NonNull View rootView, @NonNull View LinearLayout1,
      @NonNull RecyclerView recyclerViewMain, @NonNull TextView textViewCountry) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.recyclerViewMain = recyclerViewMain;
    this.textViewCountry = textViewCountry;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainListActFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainListActFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_list_act_fragment, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflating keeps the inflated root as the view handed to
      // bind, even when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainListActFragmentBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported when a required view is missing.
    int id;
    missingId: {
      // LinearLayout1 is the root itself, so it needs no lookup and can never be missing. It and
      // getRoot return the same view.
      View LinearLayout1 = rootView;

      id = R.id.recycler_view_main;
      RecyclerView recyclerViewMain = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMain == null) {
        break missingId;
      }

      id = R.id.text_view_country;
      TextView textViewCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCountry == null) {
        break missingId;
      }

      return new MainListActFragmentBinding(rootView, LinearLayout1, recyclerViewMain,
          textViewCountry);
    }
    // This line is reached only through a break, so id is always set here. getResourceName turns
    // the numeric id into its package:type/entry name for the message. If Errors.fail returns,
    // bind returns null.
    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
