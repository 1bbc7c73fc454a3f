/*
 * Holds constant pieces of a remote notification address: a base path, a full address with a
 * TEMPLATE marker between the base path and the file name, two folder names, and a Companion
 * instance.
 */
package com.utils;

import java.io.Serializable;

import unnamed.NotificationUtilsCompanion;

public final class NotificationUtils implements Serializable {
   public static final int $stable = 0;
   private static final String PATH = "https://app-config.example/app";
   private static final String CONFIG_MASTER_URL = "https://app-config.example/app/<path>/notify.txt";
   private static final String FOLDER_PROD = "prod";
   private static final String FOLDER_TEST = "test";
   private static final String TEMPLATE = "<path>";
   public static final NotificationUtilsCompanion Companion = new NotificationUtilsCompanion();
}
