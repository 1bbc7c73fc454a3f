package com.zalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.Errors;
import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.pb2;

/**
 * Binding for activity_wiki: a RelativeLayout root holding one required WebView.
 */
public final class ActivityWikiBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webView;

  private ActivityWikiBinding(@NonNull RelativeLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWikiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches on request and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(LayoutIds.activity_wiki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWikiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, every report from this method names webView.
      id = ViewIds.webView;
      WebView webView = (WebView) pb2.h(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityWikiBinding((RelativeLayout) rootView, webView);
    }
    Errors.report("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
