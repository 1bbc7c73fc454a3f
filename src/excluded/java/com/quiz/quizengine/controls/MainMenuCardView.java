/*
 * Main-menu card that inflates card_view_quiz_main_menu and offers setters for its picture and
 * title. Disabling the card shows a fog view over it and enabling it hides the fog again; getData
 * and setData keep no state.
 */
package com.quiz.quizengine.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvadex.R;

import unnamed.NullChecks;
import unnamed.ViewIds;

public final class MainMenuCardView extends BaseCardView {
    public MainMenuCardView(Context context) {
        super(context);
        NullChecks.checkNotNullParameter(context, "context");
    }

    public MainMenuCardView(Context context, AttributeSet attributeSet) {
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
        // The layout is inflated with no parent and then added as a child of this card, so the
        // card attaches it here rather than the inflater.
        View inflated = View.inflate(getContext(), R.layout.card_view_quiz_main_menu, null);
        NullChecks.checkExpressionValueIsNotNull(inflated, "View.inflate(context, R.…iew_quiz_main_menu, null)");
        setView(inflated);
        addView(getView());
    }

    public final void setPic(int resId) {
        ((ImageView) getView().findViewById(ViewIds.imageViewPic)).setImageResource(resId);
    }

    /**
     * The string resource is resolved inside try, so a failed lookup such as an unknown id is
     * printed and leaves the title empty instead of propagating.
     */
    public final void setTitle(int resId) {
        String text;
        try {
            Context context = getContext();
            NullChecks.checkExpressionValueIsNotNull(context, "context");
            text = context.getResources().getString(resId);
            NullChecks.checkExpressionValueIsNotNull(text, "context.resources.getString(id)");
        } catch (Exception e) {
            e.printStackTrace();
            text = "";
        }
        TextView textView = (TextView) getView().findViewById(ViewIds.textViewTitle);
        NullChecks.checkExpressionValueIsNotNull(textView, "view.textViewTitle");
        textView.setText(text);
    }

    @Override
    public void setData(Object data) {
        // Apart from the NullChecks call on data, the argument is not used.
        NullChecks.checkNotNullParameter(data, "data");
    }

    @Override
    public void updateFog(boolean enabled) {
        View fogView;
        int visibility;
        // 8 is View.GONE and 0 is View.VISIBLE: an enabled card hides the fog, and a disabled one
        // shows it over the content.
        if (enabled) {
            fogView = getView().findViewById(ViewIds.viewFog);
            NullChecks.checkExpressionValueIsNotNull(fogView, "view.viewFog");
            visibility = 8;
        } else {
            fogView = getView().findViewById(ViewIds.viewFog);
            NullChecks.checkExpressionValueIsNotNull(fogView, "view.viewFog");
            visibility = 0;
        }
        fogView.setVisibility(visibility);
    }

    /**
     * Sets the text directly, with no resource lookup and no fallback.
     */
    public final void setTitle(String title) {
        NullChecks.checkNotNullParameter(title, "title");
        TextView textView = (TextView) getView().findViewById(ViewIds.textViewTitle);
        NullChecks.checkExpressionValueIsNotNull(textView, "view.textViewTitle");
        textView.setText(title);
    }
}
