/*
 * Binds the toolbar layout, a LinearLayout root holding one required EditText for the search
 * query. inflate builds the tree and passes it to bind. bind finds the EditText by ID and wraps
 * both views, or reports the missing ID by name.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import unnamed.Errors;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class ToolbarBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextSearchQuery;

  private ToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextSearchQuery) {
    this.rootView = rootView;
    this.editTextSearchQuery = editTextSearchQuery;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached so it gets the parent's layout parameters; the addView below
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ToolbarBinding.bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // With a single lookup, a failure always reports editTextSearchQuery, and a view with this
      // ID that is not an EditText throws ClassCastException.
      id = R.id.editTextSearchQuery;
      EditText editTextSearchQuery = (EditText) ViewBindings.findChildViewById(view, id);
      if (editTextSearchQuery == null) {
        break missingId;
      }

      return new ToolbarBinding((LinearLayout) view, editTextSearchQuery);
    }
    Errors.fail("Missing required view with ID: "
        .concat(view.getResources().getResourceName(id)));
    return null;
  }
}
