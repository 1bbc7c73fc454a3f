/*
 * Serializable value holder for one answer: a correctness flag, the answer's value and an extra
 * object. All three are public and mutable, and the getters return the fields directly.
 */
package com.quiz.quizengine;

import java.io.Serializable;

import unnamed.DefaultsMarker;

public final class AnswerItem implements Serializable {
    public Object extra;
    public boolean isCorrect;
    public Object value;

    /**
     * Passing mask 7 sets all three bits, so isCorrect becomes false and both value and extra
     * become null.
     */
    public AnswerItem() {
        this(false, null, null, 7, null);
    }

    public AnswerItem(boolean isCorrect, Object value, Object extra) {
        this.isCorrect = isCorrect;
        this.value = value;
        this.extra = extra;
    }

    // Each bit set in mask replaces the matching argument with its default
    public AnswerItem(boolean isCorrect, Object value, Object extra, int mask, DefaultsMarker marker) {
        // Example: mask 6 keeps isCorrect as passed and replaces value and extra with null.
        this((mask & 1) != 0 ? false : isCorrect, (mask & 2) != 0 ? null : value, (mask & 4) != 0 ? null : extra);
    }

    public final Object getExtra() {
        return this.extra;
    }

    public final Object getValue() {
        return this.value;
    }

    public final boolean isCorrect() {
        return this.isCorrect;
    }
}
