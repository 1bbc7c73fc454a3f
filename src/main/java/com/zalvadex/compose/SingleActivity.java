/*
 * Sets the composable held in SingleActivityContent.content as the activity's window content. If
 * the first child of the platform content frame is already a ComposeView, that view only receives
 * the new content. Otherwise a fresh ComposeView is built, and the activity is tagged on the decor
 * view as lifecycle owner, view model store owner and saved-state registry owner wherever no owner
 * is tagged yet. The new view is then installed with wrap-content layout parameters.
 */
package com.zalvadex.compose;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import com.zalvadex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.SingleActivityContent;

public final class SingleActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Function2<Composer, Integer, Unit> content = SingleActivityContent.content;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // getChildAt(0) yields null when the content frame has no children yet, so the instanceof
        // test below fails and a new view is built.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existing;
        if (childAt instanceof ComposeView) {
            existing = (ComposeView) childAt;
        } else {
            existing = null;
        }
        // Reuse a compose view that is already the content root
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        // Attach the view tree owners to the decor view when they are missing
        View decorView = getWindow().getDecorView();
        if (decorView.getTag(R.id.view_tree_lifecycle_owner) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (decorView.getTag(R.id.view_tree_view_model_store_owner) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (decorView.getTag(R.id.view_tree_saved_state_registry_owner) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // The owner tags are written before the view is attached, so the ComposeView can find them
        // when it joins the window.
        setContentView(composeView, params);
    }
}
