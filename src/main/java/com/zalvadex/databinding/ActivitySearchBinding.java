/*
 * Binds the activity_search layout, a LinearLayout holding a relative container, an ad frame, a
 * search text field and a result list. inflate builds the tree and calls bind. bind checks the
 * children in order and builds the holder only after all are found. LinearLayout1 and getRoot
 * refer to the same root view.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.Errors;

public final class ActivitySearchBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set by casting rootView in bind, so it always equals the object getRoot returns.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * The field name is camel case, while bind looks it up under the edit_text_search ID.
   */
  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull RelativeLayout RelativeLayout1,
      @NonNull FrameLayout adContainer, @NonNull EditText editTextSearch,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.RelativeLayout1 = RelativeLayout1;
    this.adContainer = adContainer;
    this.editTextSearch = editTextSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. addView below attaches the view and requires
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root directly, because findChildViewById looks only among descendants and
      // would not find the root.
      LinearLayout LinearLayout1 = (LinearLayout) rootView;

      id = R.id.RelativeLayout1;
      RelativeLayout RelativeLayout1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayout1 == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The resource ID uses underscores; id is updated first so that a failed search reports this
      // name.
      id = R.id.edit_text_search;
      EditText editTextSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, LinearLayout1, RelativeLayout1,
          adContainer, editTextSearch, recyclerView);
    }
    // The message names the ID left in id by the last search before the break.
    Errors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
