/*
 * Declares four fixed screen constants, whose ordinals follow declaration order, FINE being zero.
 */
package com.utils.analytics;

public enum OtherScreensEnum {
    FINE,
    QUIZ,
    PRIVACY_POLICY,                 //пп
    SETTINGS;               //настройки
}
