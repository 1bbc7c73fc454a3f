package com.zalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.Errors;
import unnamed.LayoutIds;
import unnamed.ViewFinder;
import unnamed.ViewIds;

public final class FragmentRegionByNameBinding {
  private final FrameLayout rootView;

  public final Button btClearFilter;

  public final EditText etSearch;

  public final LinearLayout llEmptyMsg;

  public final LinearLayout llRoot;

  public final RecyclerView rv;

  public final TextView tvEmptyMsg;

  public final TextView tvEmptyMsgTitle;

  private FragmentRegionByNameBinding(FrameLayout rootView, Button btClearFilter, EditText etSearch,
      LinearLayout llEmptyMsg, LinearLayout llRoot, RecyclerView rv, TextView tvEmptyMsg,
      TextView tvEmptyMsgTitle) {
    this.rootView = rootView;
    this.btClearFilter = btClearFilter;
    this.etSearch = etSearch;
    this.llEmptyMsg = llEmptyMsg;
    this.llRoot = llRoot;
    this.rv = rv;
    this.tvEmptyMsg = tvEmptyMsg;
    this.tvEmptyMsgTitle = tvEmptyMsgTitle;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentRegionByNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRegionByNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so bind receives the layout root. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.fragment_region_by_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all seven children, including the RecyclerView rv. Lookups stop at the first one
   * absent, and id then names it.
   */
  public static FragmentRegionByNameBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.btClearFilter;
      Button btClearFilter = (Button) ViewFinder.findView(rootView, id);
      if (btClearFilter == null) {
        break missingId;
      }

      id = ViewIds.etSearch;
      // A view at etSearch that is not an EditText throws ClassCastException here rather than
      // breaking out.
      EditText etSearch = (EditText) ViewFinder.findView(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = ViewIds.llEmptyMsg;
      LinearLayout llEmptyMsg = (LinearLayout) ViewFinder.findView(rootView, id);
      if (llEmptyMsg == null) {
        break missingId;
      }

      id = ViewIds.llRoot;
      LinearLayout llRoot = (LinearLayout) ViewFinder.findView(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = ViewIds.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findView(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = ViewIds.tvEmptyMsg;
      TextView tvEmptyMsg = (TextView) ViewFinder.findView(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      id = ViewIds.tvEmptyMsgTitle;
      TextView tvEmptyMsgTitle = (TextView) ViewFinder.findView(rootView, id);
      if (tvEmptyMsgTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and it is cast only after every child has been found.
      return new FragmentRegionByNameBinding((FrameLayout) rootView, btClearFilter, etSearch,
          llEmptyMsg, llRoot, rv, tvEmptyMsg, tvEmptyMsgTitle);
    }
    Errors.raise("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Returned only if Errors.raise comes back normally.
    return null;
  }
}
