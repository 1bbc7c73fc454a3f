/*
 * Lists six ad kinds; getEntries returns a list of them built once from values() during class
 * initialization, in declaration order.
 */
package com.yandex.mobile.ads.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdType {
   BANNER,
   INTERSTITIAL,
   REWARDED,
   NATIVE,
   APP_OPEN_AD,
   RETAIL_MEDIA;

   private static final EnumEntries entries;

   public static EnumEntries getEntries() {
      return entries;
   }

   static {
      entries = EnumEntriesKt.enumEntries(values());
   }
}
