/*
 * Lets a caller register the views of a retail media ad layout under fixed string keys and read
 * them back with their expected widget types. The nested Builder puts each view into an
 * insertion-ordered map, and build() hands that same map object, the root view and the custom
 * asset list to the binder. The binder's typed getters look up a key and return the view only when
 * it has the expected class, so a missing or mistyped entry yields null rather than a
 * ClassCastException.
 */
package com.yandex.mobile.ads.retailmedia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.Rating;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ConstructorMarker;
import unnamed.EmptyLists;

import yads.hk;

public final class RetailMediaAdViewBinder implements hk {
   private final View nativeAdView;
   /**
    * Holds the Builder's map itself, not a copy, so calling a Builder setter after build() changes
    * what this binder returns.
    */
   private final Map<String, View> assetViews;
   private final List<CustomAssetView> customAssets;

   /**
    * The ConstructorMarker argument is never read; build() passes null for it.
    */
   public RetailMediaAdViewBinder(View nativeAdView, Map assetViews, List customAssets, ConstructorMarker marker) {
      super();
      this.nativeAdView = nativeAdView;
      this.assetViews = assetViews;
      this.customAssets = customAssets;
   }

   /**
    * Every typed getter follows this pattern: if "age" was never set, or was set to null, the
    * lookup yields null, the instanceof test fails, and null is returned.
    */
   public TextView getAgeView() {
      View view = this.getAssetView("age");
      Object result;
      if (view instanceof TextView) {
         result = view;
      } else {
         result = null;
      }

      return (TextView)result;
   }

   /**
    * All string-keyed getters go through this method, so a key with no entry and a key mapped to
    * null both give null.
    */
   @Override
   public View getAssetView(String assetName) {
      return (View)this.getAssetViews().get(assetName);
   }

   @Override
   public Map<String, View> getAssetViews() {
      return this.assetViews;
   }

   public TextView getBodyView() {
      View view = this.getAssetView("body");
      Object result;
      if (view instanceof TextView) {
         result = view;
      } else {
         result = null;
      }

      return (TextView)result;
   }

   public TextView getCallToActionView() {
      View view = this.getAssetView("call_to_action");
      Object result;
      if (view instanceof TextView) {
         result = view;
      } else {
         result = null;
      }

      return (TextView)result;
   }

   public TextView getCloseButtonView() {
      View view = this.getAssetView("close_button");
      Object result;
      if (view instanceof TextView) {
         result = view;
      } else {
         result = null;
      }

      return (TextView)result;
   }

   public final List<CustomAssetView> getCustomAssets() {
      return this.customAssets;
   }

   public TextView getDomainView() {
      View view = this.getAssetView("domain");
      Object result;
      if (view instanceof TextView) {
         result = view;
      } else {
         result = null;
      }

      return (TextView)result;
   }

   public ImageView getFaviconView() {
      View view = this.getAssetView("favicon");
      Object result;
      if (view instanceof ImageView) {
         result = view;
      } else {
         result = null;
      }

      return (ImageView)result;
   }

   public ImageView getFeedbackView() {
      View view = this.getAssetView("feedback");
      Object result;
      if (view instanceof ImageView) {
         result = view;
      } else {
         result = null;
      }

      return (ImageView)result;
   }

   public ImageView getIconView() {
      View view = this.getAssetView("icon");
      Object result;
      if (view instanceof ImageView) {
         result = view;
      } else {
         result = null;
      }

      return (ImageView)result;
   }

   /**
    * Reads the map directly instead of calling getAssetView, but the result is the same: a
    * MediaView or null.
    */
   public MediaView getMediaView() {
      Object asset = this.getAssetViews().get("media");
      MediaView mediaView;
      if (asset instanceof MediaView) {
         mediaView = (MediaView)asset;
      } else {
         mediaView = null;
      }

      return mediaView;
   }

   public final View getNativeAdView() {
      return this.nativeAdView;
   }

   public TextView getPriceView() {
      View view = this.getAssetView("price");
      Object result;
      if (view instanceof TextView) {
         result = view;
      } else {
         result = null;
      }

      return (TextView)result;
   }

   /**
    * Has no type check because the stored view is only known to be a View that also implements
    * Rating, per the Builder setter's bounds.
    */
   public View getRatingView() {
      return this.getAssetView("rating");
   }

   public TextView getReviewCountView() {
      View view = this.getAssetView("review_count");
      Object result;
      if (view instanceof TextView) {
         result = view;
      } else {
         result = null;
      }

      return (TextView)result;
   }

   public TextView getSponsoredView() {
      View view = this.getAssetView("sponsored");
      Object result;
      if (view instanceof TextView) {
         result = view;
      } else {
         result = null;
      }

      return (TextView)result;
   }

   public TextView getTitleView() {
      View view = this.getAssetView("title");
      Object result;
      if (view instanceof TextView) {
         result = view;
      } else {
         result = null;
      }

      return (TextView)result;
   }

   public TextView getWarningView() {
      View view = this.getAssetView("warning");
      Object result;
      if (view instanceof TextView) {
         result = view;
      } else {
         result = null;
      }

      return (TextView)result;
   }

   /**
    * Each setter returns this so calls can be chained before a single build().
    */
   public static final class Builder {
      private final View nativeAdView;
      /**
       * Insertion order is kept, so iterating getAssetViews() yields the views in the order their
       * setters were first called for each key.
       */
      private final LinkedHashMap<String, View> assetViews;
      private List customAssets;

      public Builder(View nativeAdView) {
         super();
         this.nativeAdView = nativeAdView;
         this.assetViews = new LinkedHashMap<>();
         // Stays EmptyLists.EMPTY until setCustomAssetViews replaces it.
         this.customAssets = EmptyLists.EMPTY;
      }

      public final RetailMediaAdViewBinder build() {
         return new RetailMediaAdViewBinder(this.nativeAdView, this.assetViews, this.customAssets, null);
      }

      /**
       * Calling a setter twice for the same key replaces the earlier view but keeps the key's
       * first position in the map.
       */
      public final Builder setAgeView(TextView ageView) {
         this.assetViews.put("age", ageView);
         return this;
      }

      public final Builder setBodyView(TextView bodyView) {
         this.assetViews.put("body", bodyView);
         return this;
      }

      public final Builder setCallToActionView(TextView callToActionView) {
         this.assetViews.put("call_to_action", callToActionView);
         return this;
      }

      /**
       * Replaces the whole list rather than appending to it; the list reference itself is stored.
       */
      public final Builder setCustomAssetViews(List<CustomAssetView> customAssetViews) {
         this.customAssets = customAssetViews;
         return this;
      }

      public final Builder setDomainView(TextView domainView) {
         this.assetViews.put("domain", domainView);
         return this;
      }

      public final Builder setFaviconView(ImageView faviconView) {
         this.assetViews.put("favicon", faviconView);
         return this;
      }

      public final Builder setFeedbackView(ImageView feedbackView) {
         this.assetViews.put("feedback", feedbackView);
         return this;
      }

      public final Builder setIconView(ImageView iconView) {
         this.assetViews.put("icon", iconView);
         return this;
      }

      public final Builder setMediaView(MediaView mediaView) {
         this.assetViews.put("media", mediaView);
         return this;
      }

      public final Builder setPriceView(TextView priceView) {
         this.assetViews.put("price", priceView);
         return this;
      }

      /**
       * The type bounds require the view to be both a View and a Rating, which the binder's
       * getRatingView relies on when it skips a type check.
       */
      public final <T extends View & Rating> Builder setRatingView(T ratingView) {
         this.assetViews.put("rating", ratingView);
         return this;
      }

      public final Builder setReviewCountView(TextView reviewCountView) {
         this.assetViews.put("review_count", reviewCountView);
         return this;
      }

      public final Builder setSponsoredView(TextView sponsoredView) {
         this.assetViews.put("sponsored", sponsoredView);
         return this;
      }

      public final Builder setTitleView(TextView titleView) {
         this.assetViews.put("title", titleView);
         return this;
      }

      public final Builder setWarningView(TextView warningView) {
         this.assetViews.put("warning", warningView);
         return this;
      }
   }
}
