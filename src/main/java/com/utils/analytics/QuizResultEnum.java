/*
 * Declares two quiz outcome constants: RESULT_WINNER has ordinal 0 and RESULT_LOOSER ordinal 1.
 */
package com.utils.analytics;

public enum QuizResultEnum {
    RESULT_WINNER,
    RESULT_LOOSER
}
