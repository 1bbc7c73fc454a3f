/*
 * A single shared ActionListener whose onAction ignores every event it receives.
 */
package com.quiz.regionquiz;

import unnamed.ActionEvent;
import unnamed.ActionListener;

public final class NoOpListener implements ActionListener {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void onAction(ActionEvent event) {
    }
}
