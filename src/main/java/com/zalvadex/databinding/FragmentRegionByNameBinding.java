/*
 * Binds the fragment_region_by_name layout, which holds a search field, a clear-filter button, a
 * RecyclerView, a progress bar and an empty-message block inside a FrameLayout root. inflate
 * builds the tree and ends in bind. bind calls the private constructor only after every lookup has
 * returned a view. The resulting object is a set of fixed references; showing, hiding or filling
 * those views is left to the code that holds the binding.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.Errors;

public final class FragmentRegionByNameBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class.
   */
  private final FrameLayout rootView;

  public final Button btClearFilter;

  public final EditText etSearch;

  public final LinearLayout llEmptyMsg;

  public final LinearLayout llRoot;

  public final ProgressBar pbLoader;

  /**
   * An androidx RecyclerView rather than a platform widget, so the layout must declare that class
   * for the cast in bind to succeed.
   */
  public final RecyclerView rv;

  public final TextView tvEmptyMsg;

  public final TextView tvEmptyMsgTitle;

  /**
   * Private, so every instance comes from bind with all eight children non-null.
   */
  private FragmentRegionByNameBinding(FrameLayout rootView, Button btClearFilter, EditText etSearch,
      LinearLayout llEmptyMsg, LinearLayout llRoot, ProgressBar pbLoader, RecyclerView rv, TextView tvEmptyMsg,
      TextView tvEmptyMsgTitle) {
    this.rootView = rootView;
    this.btClearFilter = btClearFilter;
    this.etSearch = etSearch;
    this.llEmptyMsg = llEmptyMsg;
    this.llRoot = llRoot;
    this.pbLoader = pbLoader;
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
    // Inflating against parent with attach false lets the inflater read parent's layout params,
    // while the actual add stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_region_by_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all eight children, including the RecyclerView rv. Lookups stop at the first one
   * absent, and id then names it.
   */
  public static FragmentRegionByNameBinding bind(View rootView) {
    // Declared without a value; the compiler accepts its use after the block because every break
    // is preceded by an assignment.
    int id;
    missingId: {
      id = R.id.btClearFilter;
      Button btClearFilter = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btClearFilter == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llEmptyMsg;
      LinearLayout llEmptyMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyMsg == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvEmptyMsg;
      TextView tvEmptyMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      id = R.id.tvEmptyMsgTitle;
      TextView tvEmptyMsgTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsgTitle == null) {
        break missingId;
      }

      // llRoot comes from a search beneath the root, so it is a descendant, while the FrameLayout
      // cast of rootView supplies the root field.
      return new FragmentRegionByNameBinding((FrameLayout) rootView, btClearFilter, etSearch,
          llEmptyMsg, llRoot, pbLoader, rv, tvEmptyMsg, tvEmptyMsgTitle);
    }
    // For example, a layout with every view but pbLoader breaks at the fifth lookup, and the
    // message carries the resource name of R.id.pbLoader.
    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
