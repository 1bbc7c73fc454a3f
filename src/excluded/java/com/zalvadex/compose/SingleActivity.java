package com.zalvadex.compose;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import unnamed.ComposableBody;
import unnamed.ComposeHostView;
import unnamed.ContentViewDefaults;
import unnamed.LifecycleOwnerLookup;
import unnamed.LifecycleRuntimeIds;
import unnamed.LifecycleViewModelIds;
import unnamed.SavedStateIds;
import unnamed.SavedStateOwnerLookup;
import unnamed.SingleActivityContent;
import unnamed.ViewModelStoreOwnerLookup;

public final class SingleActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposableBody content = SingleActivityContent.content;
        ViewGroup.LayoutParams params = ContentViewDefaults.layoutParams;
        // On first creation the content frame has no children, so getChildAt(0) returns null and
        // nothing is reused.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existing;
        if (childAt instanceof ComposeHostView) {
            existing = (ComposeHostView) childAt;
        } else {
            existing = null;
        }
        // Reuse a compose view that is already the content root
        if (existing != null) {
            // The reused view gets the same parent context and content as a new one, so both paths
            // show the same UI.
            existing.setParentCompositionContext(null);
            existing.setContent(content);
            return;
        }
        ComposeHostView composeView = new ComposeHostView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        // Attach the view tree owners to the decor view when they are missing
        View decorView = getWindow().getDecorView();
        // Each owner is set only when none is found, so an owner already on the decor view is
        // kept.
        if (LifecycleOwnerLookup.find(decorView) == null) {
            decorView.setTag(LifecycleRuntimeIds.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreOwnerLookup.find(decorView) == null) {
            decorView.setTag(LifecycleViewModelIds.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwnerLookup.find(decorView) == null) {
            decorView.setTag(SavedStateIds.view_tree_saved_state_registry_owner, this);
        }
        // The owner tags are set before this call, so they are already on the decor view when the
        // compose view attaches.
        setContentView(composeView, ContentViewDefaults.layoutParams);
    }
}
