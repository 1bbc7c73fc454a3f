package com.yandex.mobile.ads.common;

import unnamed.ArrayEntryList;
import unnamed.EntryList;

public enum AdType {
   BANNER,
   INTERSTITIAL,
   REWARDED,
   NATIVE,
   APP_OPEN_AD,
   RETAIL_MEDIA;

   private static final EntryList entries;

   public static EntryList getEntries() {
      return entries;
   }

   static {
      // Built once from values(). getEntries returns this shared list, whereas values() creates a
      // new array on every call.
      entries = new ArrayEntryList(values());
   }
}
