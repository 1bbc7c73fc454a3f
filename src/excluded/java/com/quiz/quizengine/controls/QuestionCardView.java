/*
 * Question card that inflates card_view_quiz_question and shows an AnswerItem's value in one of
 * two text views. setData stores the item and picks the code view when the value is a CodeAnswer,
 * and the region view otherwise. The chosen show method hides the other view and prints the value.
 * The card has no fog overlay, and getData does not return the stored item.
 */
package com.quiz.quizengine.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quiz.quizengine.AnswerItem;
import com.zalvadex.R;

import unnamed.CodeAnswer;
import unnamed.NullChecks;
import unnamed.RegionAnswer;
import unnamed.ViewIds;

public final class QuestionCardView extends BaseCardView {
    /**
     * Set by setData or setAnswerItem; reading it through getAnswerItem or the show methods before
     * either call reaches NullChecks' uninitialized-property error.
     */
    public AnswerItem answerItem;

    public QuestionCardView(Context context) {
        super(context);
        NullChecks.checkNotNullParameter(context, "context");
    }

    public QuestionCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(attributeSet, "attrs");
    }

    @Override
    public Object getData() {
        return new Object();
    }

    @Override
    public void inflateView() {
        View inflated = View.inflate(getContext(), R.layout.card_view_quiz_question, null);
        NullChecks.checkExpressionValueIsNotNull(inflated, "View.inflate(context, R.…view_quiz_question, null)");
        setView(inflated);
        addView(getView());
    }

    @Override
    public void setData(Object data) {
        NullChecks.checkNotNullParameter(data, "data");
        // Anything other than an AnswerItem leaves the card unchanged and only shows a short
        // toast, since 0 is Toast.LENGTH_SHORT.
        if (data instanceof AnswerItem) {
            AnswerItem item = (AnswerItem) data;
            this.answerItem = item;
            Object value = item.getValue();
            // RegionAnswer and every other value type use the region view; only CodeAnswer
            // switches to the code view.
            if (value instanceof RegionAnswer) {
                showAnswerRegion();
            } else if (value instanceof CodeAnswer) {
                showAnswerCode();
            } else {
                showAnswerRegion();
            }
        } else {
            Toast.makeText(getContext(), "Data must be an AnswerItem", 0).show();
        }
    }

    @Override
    public void updateFog(boolean enabled) {
    }

    /**
     * Hides the region text view (GONE) and shows the code text view before writing the value into
     * it; String.valueOf turns a null value into the text null.
     */
    public final void showAnswerCode() {
        TextView regionView = (TextView) getView().findViewById(ViewIds.textViewAnswerRegion);
        NullChecks.checkExpressionValueIsNotNull(regionView, "view.textViewAnswerRegion");
        regionView.setVisibility(8);
        TextView codeView = (TextView) getView().findViewById(ViewIds.textViewAnswerCode);
        NullChecks.checkExpressionValueIsNotNull(codeView, "view.textViewAnswerCode");
        codeView.setVisibility(0);
        TextView answerView = (TextView) getView().findViewById(ViewIds.textViewAnswerCode);
        NullChecks.checkExpressionValueIsNotNull(answerView, "view.textViewAnswerCode");
        AnswerItem item = this.answerItem;
        if (item != null) {
            answerView.setText(String.valueOf(item.getValue()));
        } else {
            NullChecks.throwUninitializedPropertyAccessException("answerItem");
            throw null;
        }
    }

    /**
     * Works like showAnswerCode with the two views swapped: the region view becomes visible and
     * receives the value.
     */
    public final void showAnswerRegion() {
        TextView regionView = (TextView) getView().findViewById(ViewIds.textViewAnswerRegion);
        NullChecks.checkExpressionValueIsNotNull(regionView, "view.textViewAnswerRegion");
        regionView.setVisibility(0);
        TextView codeView = (TextView) getView().findViewById(ViewIds.textViewAnswerCode);
        NullChecks.checkExpressionValueIsNotNull(codeView, "view.textViewAnswerCode");
        codeView.setVisibility(8);
        TextView answerView = (TextView) getView().findViewById(ViewIds.textViewAnswerRegion);
        NullChecks.checkExpressionValueIsNotNull(answerView, "view.textViewAnswerRegion");
        AnswerItem item = this.answerItem;
        if (item != null) {
            answerView.setText(String.valueOf(item.getValue()));
        } else {
            NullChecks.throwUninitializedPropertyAccessException("answerItem");
            throw null;
        }
    }

    public final AnswerItem getAnswerItem() {
        AnswerItem item = this.answerItem;
        if (item != null) {
            return item;
        }
        NullChecks.throwUninitializedPropertyAccessException("answerItem");
        throw null;
    }

    /**
     * Stores the item without refreshing the views; setData or a show method is needed to display
     * it.
     */
    public final void setAnswerItem(AnswerItem answerItem) {
        NullChecks.checkNotNullParameter(answerItem, "<set-?>");
        this.answerItem = answerItem;
    }
}
