/*
 * Declares four theme constants; valueOf matches names exactly and case-sensitively, such as
 * SYSTEM_DARK.
 */
package com.utils.analytics;

public enum ThemeEnum {
    DARK,
    LIGHT,
    SYSTEM_LIGHT,
    SYSTEM_DARK
}
