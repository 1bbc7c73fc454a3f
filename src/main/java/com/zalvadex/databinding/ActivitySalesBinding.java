/*
 * Binds the activity_sales layout, which pairs a ViewPager and a CircleIndicator with buy and
 * reset buttons, price rows and several text views. inflate creates the view tree, using parent
 * only as a source of layout parameters, attaches it when asked and passes it to bind. bind checks
 * eleven child IDs one after another. The first absent one stops the search and is named in the
 * failure message, so a partly filled holder is never created. Once built, every public field is
 * final, and getRoot returns the ConstraintLayout root.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import unnamed.Errors;

public final class ActivitySalesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBuy;

  @NonNull
  public final Button buttonReset;

  /**
   * Page indicator from the circleindicator library. bind casts the found view to this type, so
   * the layout must declare it as CircleIndicator or a subclass.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayoutButtonBuy;

  @NonNull
  public final LinearLayout linearLayoutPrice;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textViewPrice;

  /**
   * Pager with a lower-case field name, matching the viewpager ID used in bind.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivitySalesBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBuy,
      @NonNull Button buttonReset, @NonNull CircleIndicator indicator,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayoutButtonBuy,
      @NonNull LinearLayout linearLayoutPrice, @NonNull TextView textView4,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textViewPrice,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.buttonReset = buttonReset;
    this.indicator = indicator;
    this.linearLayout5 = linearLayout5;
    this.linearLayoutButtonBuy = linearLayoutButtonBuy;
    this.linearLayoutPrice = linearLayoutPrice;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textViewPrice = textViewPrice;
    this.viewpager = viewpager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate from adding the view; the explicit addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these searches decides which ID is reported when several are missing:
      // buttonBuy is checked first and viewpager last.
      id = R.id.buttonBuy;
      // The cast happens after the search, so a view with this ID but another type raises
      // ClassCastException rather than the missing-view failure.
      Button buttonBuy = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.buttonReset;
      Button buttonReset = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.indicator;
      // A null here means the indicator ID is not among rootView's descendants.
      CircleIndicator indicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayoutButtonBuy;
      LinearLayout linearLayoutButtonBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtonBuy == null) {
        break missingId;
      }

      id = R.id.linearLayoutPrice;
      LinearLayout linearLayoutPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrice == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root is cast to ConstraintLayout, which
      // fails if the layout's top element is another type.
      return new ActivitySalesBinding((ConstraintLayout) rootView, buttonBuy, buttonReset, indicator,
          linearLayout5, linearLayoutButtonBuy, linearLayoutPrice, textView4, textView6, textView7,
          textViewPrice, viewpager);
    }
    // Reached only by a break, with id holding the failed ID; a missing textView6, for example,
    // yields a resource name of the form package:id/textView6.
    Errors.fail("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
