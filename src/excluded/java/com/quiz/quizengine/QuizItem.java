/*
 * Serializable pairing of one AnswerItem with a list of AnswerItems, both public and nullable,
 * with getters that return the stored references.
 */
package com.quiz.quizengine;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.DefaultsMarker;

public final class QuizItem implements Serializable {
    public AnswerItem answer;
    public ArrayList<AnswerItem> answers;

    public QuizItem() {
        // Mask 3 sets both default bits, so the no-argument form leaves answer and answers null.
        this(null, null, 3, null);
    }

    public QuizItem(AnswerItem answerItem, ArrayList<AnswerItem> arrayList) {
        this.answer = answerItem;
        this.answers = arrayList;
    }

    // Each bit set in mask replaces the matching argument with its default
    public QuizItem(AnswerItem answerItem, ArrayList arrayList, int mask, DefaultsMarker marker) {
        this((mask & 1) != 0 ? null : answerItem, (mask & 2) != 0 ? null : arrayList);
    }

    public final AnswerItem getAnswer() {
        return this.answer;
    }

    public final ArrayList<AnswerItem> getAnswers() {
        return this.answers;
    }
}
