/*
 * Pairs a name with a custom view and a click listener, and compares instances by all three
 * values.
 */
package com.yandex.mobile.ads.retailmedia;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CustomAssetView {
   private final String name;
   private final View customView;
   private final OnCustomAssetClickListener customClickListener;

   public CustomAssetView(String name, View customView, OnCustomAssetClickListener customClickListener) {
      super();
      this.name = name;
      this.customView = customView;
      this.customClickListener = customClickListener;
   }

   /**
    * Only another CustomAssetView can be equal; Intrinsics.areEqual treats two nulls as equal, so
    * null fields compare without throwing.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Class otherClass;
         if (other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         if (!CustomAssetView.class.equals(otherClass)) {
            return false;
         } else {
            CustomAssetView otherView = (CustomAssetView)other;
            if (!Intrinsics.areEqual(this.name, otherView.name)) {
               return false;
            } else if (!Intrinsics.areEqual(this.customView, otherView.customView)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.customClickListener, otherView.customClickListener);
            }
         }
      }
   }

   public final OnCustomAssetClickListener getCustomClickListener() {
      return this.customClickListener;
   }

   public final View getCustomView() {
      return this.customView;
   }

   public final String getName() {
      return this.name;
   }

   /**
    * Requires all three fields to be non-null or it throws NullPointerException. With hashes 1, 2
    * and 3 it gives (1*31+2)*31+3 = 1026, with int overflow wrapping for large values.
    */
   @Override
   public int hashCode() {
      return (this.name.hashCode() * 31 + this.customView.hashCode()) * 31 + this.customClickListener.hashCode();
   }
}
