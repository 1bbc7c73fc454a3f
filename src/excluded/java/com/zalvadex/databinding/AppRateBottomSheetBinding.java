/*
 * Wraps the app-rate bottom sheet layout as typed, final references to its views, so callers reach
 * each control without their own lookups. Callers get an instance from inflate, which inflates the
 * layout and passes the new view tree to bind, or they call bind directly on a tree they already
 * have. bind looks up each required child by id in a fixed order and builds the object only when
 * every lookup succeeds; otherwise it reports the first missing id. getRoot returns the top view,
 * which callers add to a window or container.
 */
package com.zalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormerel.ExtRatingBar;

import unnamed.BindingErrors;
import unnamed.LayoutIds;
import unnamed.ViewFinder;
import unnamed.ViewIds;

public final class AppRateBottomSheetBinding {
  /**
   * Top view of the inflated tree, returned by getRoot; bind passes the same LinearLayout object
   * for both this field and the public root field.
   */
  private final LinearLayout rootView;

  public final Button btRbCancel;

  public final Button btRnCancel;

  public final Button btRnSend;

  public final Button btRpCancel;

  public final Button btRpRate;

  public final ConstraintLayout clAppRateBase;

  public final ConstraintLayout clAppRateNegative;

  public final ConstraintLayout clAppRatePositive;

  public final EditText evAnswer;

  public final ImageView ivRpHeart;

  public final LinearLayout llAnswerCase;

  /**
   * Same object as rootView, exposed as a public field; bind sets it by casting the passed view
   * rather than by looking it up by id.
   */
  public final LinearLayout root;

  public final TextView tvChipAdFree;

  public final TextView tvChipDesign;

  public final TextView tvChipMoreData;

  public final TextView tvChipNewCountries;

  public final TextView tvChipNewFeatures;

  public final TextView tvRbDontASk;

  public final TextView tvRbSubTitle;

  public final TextView tvRbTitle;

  public final TextView tvRnRateAtStore;

  public final TextView tvRnTitle;

  public final TextView tvRpSubTitle;

  public final TextView tvRpTitle;

  public final ExtRatingBar vNegativeStars;

  public final ExtRatingBar vRbStars;

  /**
   * Private so that instances come only from bind, which calls it after each looked-up view has
   * been checked non-null.
   */
  private AppRateBottomSheetBinding(LinearLayout rootView, Button btRbCancel, Button btRnCancel,
      Button btRnSend, Button btRpCancel, Button btRpRate, ConstraintLayout clAppRateBase,
      ConstraintLayout clAppRateNegative, ConstraintLayout clAppRatePositive, EditText evAnswer,
      ImageView ivRpHeart, LinearLayout llAnswerCase, LinearLayout root, TextView tvChipAdFree,
      TextView tvChipDesign, TextView tvChipMoreData, TextView tvChipNewCountries,
      TextView tvChipNewFeatures, TextView tvRbDontASk, TextView tvRbSubTitle, TextView tvRbTitle,
      TextView tvRnRateAtStore, TextView tvRnTitle, TextView tvRpSubTitle, TextView tvRpTitle,
      ExtRatingBar vNegativeStars, ExtRatingBar vRbStars) {
    this.rootView = rootView;
    this.btRbCancel = btRbCancel;
    this.btRnCancel = btRnCancel;
    this.btRnSend = btRnSend;
    this.btRpCancel = btRpCancel;
    this.btRpRate = btRpRate;
    this.clAppRateBase = clAppRateBase;
    this.clAppRateNegative = clAppRateNegative;
    this.clAppRatePositive = clAppRatePositive;
    this.evAnswer = evAnswer;
    this.ivRpHeart = ivRpHeart;
    this.llAnswerCase = llAnswerCase;
    this.root = root;
    this.tvChipAdFree = tvChipAdFree;
    this.tvChipDesign = tvChipDesign;
    this.tvChipMoreData = tvChipMoreData;
    this.tvChipNewCountries = tvChipNewCountries;
    this.tvChipNewFeatures = tvChipNewFeatures;
    this.tvRbDontASk = tvRbDontASk;
    this.tvRbSubTitle = tvRbSubTitle;
    this.tvRbTitle = tvRbTitle;
    this.tvRnRateAtStore = tvRnRateAtStore;
    this.tvRnTitle = tvRnTitle;
    this.tvRpSubTitle = tvRpSubTitle;
    this.tvRpTitle = tvRpTitle;
    this.vNegativeStars = vNegativeStars;
    this.vRbStars = vRbStars;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root params are not resolved against any container
   * and the caller must attach getRoot itself.
   */
  public static AppRateBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand, so bind receives
   * the inflated root rather than the parent; parent still lets the inflater build matching layout
   * params. parent must be non-null when attachToParent is true, since addView is called on it
   * directly.
   */
  public static AppRateBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.app_rate_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated tree; rootView must be a LinearLayout or the casts
   * below throw ClassCastException.
   */
  public static AppRateBottomSheetBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id naming the first view that came back null. For example, if btRpCancel is missing,
    // the three button lookups before it succeed, the message names btRpCancel's resource, and the
    // lookups after it never run.
    missingId: {
      id = ViewIds.btRbCancel;
      Button btRbCancel = (Button) ViewFinder.findView(rootView, id);
      if (btRbCancel == null) {
        break missingId;
      }

      id = ViewIds.btRnCancel;
      Button btRnCancel = (Button) ViewFinder.findView(rootView, id);
      if (btRnCancel == null) {
        break missingId;
      }

      id = ViewIds.btRnSend;
      Button btRnSend = (Button) ViewFinder.findView(rootView, id);
      if (btRnSend == null) {
        break missingId;
      }

      id = ViewIds.btRpCancel;
      Button btRpCancel = (Button) ViewFinder.findView(rootView, id);
      if (btRpCancel == null) {
        break missingId;
      }

      id = ViewIds.btRpRate;
      Button btRpRate = (Button) ViewFinder.findView(rootView, id);
      if (btRpRate == null) {
        break missingId;
      }

      id = ViewIds.clAppRateBase;
      ConstraintLayout clAppRateBase = (ConstraintLayout) ViewFinder.findView(rootView, id);
      if (clAppRateBase == null) {
        break missingId;
      }

      id = ViewIds.clAppRateNegative;
      ConstraintLayout clAppRateNegative = (ConstraintLayout) ViewFinder.findView(rootView, id);
      if (clAppRateNegative == null) {
        break missingId;
      }

      id = ViewIds.clAppRatePositive;
      ConstraintLayout clAppRatePositive = (ConstraintLayout) ViewFinder.findView(rootView, id);
      if (clAppRatePositive == null) {
        break missingId;
      }

      id = ViewIds.evAnswer;
      EditText evAnswer = (EditText) ViewFinder.findView(rootView, id);
      if (evAnswer == null) {
        break missingId;
      }

      id = ViewIds.ivRpHeart;
      ImageView ivRpHeart = (ImageView) ViewFinder.findView(rootView, id);
      if (ivRpHeart == null) {
        break missingId;
      }

      id = ViewIds.llAnswerCase;
      LinearLayout llAnswerCase = (LinearLayout) ViewFinder.findView(rootView, id);
      if (llAnswerCase == null) {
        break missingId;
      }

      // The root is not looked up by id; the passed view itself is cast and reused.
      LinearLayout root = (LinearLayout) rootView;

      id = ViewIds.tvChipAdFree;
      TextView tvChipAdFree = (TextView) ViewFinder.findView(rootView, id);
      if (tvChipAdFree == null) {
        break missingId;
      }

      id = ViewIds.tvChipDesign;
      TextView tvChipDesign = (TextView) ViewFinder.findView(rootView, id);
      if (tvChipDesign == null) {
        break missingId;
      }

      id = ViewIds.tvChipMoreData;
      TextView tvChipMoreData = (TextView) ViewFinder.findView(rootView, id);
      if (tvChipMoreData == null) {
        break missingId;
      }

      id = ViewIds.tvChipNewCountries;
      TextView tvChipNewCountries = (TextView) ViewFinder.findView(rootView, id);
      if (tvChipNewCountries == null) {
        break missingId;
      }

      id = ViewIds.tvChipNewFeatures;
      TextView tvChipNewFeatures = (TextView) ViewFinder.findView(rootView, id);
      if (tvChipNewFeatures == null) {
        break missingId;
      }

      id = ViewIds.tvRbDontASk;
      TextView tvRbDontASk = (TextView) ViewFinder.findView(rootView, id);
      if (tvRbDontASk == null) {
        break missingId;
      }

      id = ViewIds.tvRbSubTitle;
      TextView tvRbSubTitle = (TextView) ViewFinder.findView(rootView, id);
      if (tvRbSubTitle == null) {
        break missingId;
      }

      id = ViewIds.tvRbTitle;
      TextView tvRbTitle = (TextView) ViewFinder.findView(rootView, id);
      if (tvRbTitle == null) {
        break missingId;
      }

      id = ViewIds.tvRnRateAtStore;
      TextView tvRnRateAtStore = (TextView) ViewFinder.findView(rootView, id);
      if (tvRnRateAtStore == null) {
        break missingId;
      }

      id = ViewIds.tvRnTitle;
      TextView tvRnTitle = (TextView) ViewFinder.findView(rootView, id);
      if (tvRnTitle == null) {
        break missingId;
      }

      id = ViewIds.tvRpSubTitle;
      TextView tvRpSubTitle = (TextView) ViewFinder.findView(rootView, id);
      if (tvRpSubTitle == null) {
        break missingId;
      }

      id = ViewIds.tvRpTitle;
      TextView tvRpTitle = (TextView) ViewFinder.findView(rootView, id);
      if (tvRpTitle == null) {
        break missingId;
      }

      id = ViewIds.vNegativeStars;
      ExtRatingBar vNegativeStars = (ExtRatingBar) ViewFinder.findView(rootView, id);
      if (vNegativeStars == null) {
        break missingId;
      }

      id = ViewIds.vRbStars;
      ExtRatingBar vRbStars = (ExtRatingBar) ViewFinder.findView(rootView, id);
      if (vRbStars == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view, so every public field of the
      // result is set.
      return new AppRateBottomSheetBinding((LinearLayout) rootView, btRbCancel, btRnCancel,
          btRnSend, btRpCancel, btRpRate, clAppRateBase, clAppRateNegative, clAppRatePositive,
          evAnswer, ivRpHeart, llAnswerCase, root, tvChipAdFree, tvChipDesign, tvChipMoreData,
          tvChipNewCountries, tvChipNewFeatures, tvRbDontASk, tvRbSubTitle, tvRbTitle,
          tvRnRateAtStore, tvRnTitle, tvRpSubTitle, tvRpTitle, vNegativeStars, vRbStars);
    }

    // getResourceName turns the integer id into its full package:type/entry name for the message,
    // and it throws Resources.NotFoundException if rootView's resources do not know the id. bind
    // returns null if BindingErrors.missingId returns normally.
    BindingErrors.missingId(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
