/*
 * Binds the activity_main layout, whose root is a DrawerLayout holding the content_frame
 * FrameLayout and the recycler_view_left_drawer RecyclerView. bind looks up content_frame first,
 * casts the root for the drawerLayout field, then looks up the recycler. As a result, rootView_
 * and drawerLayout end up as the same object.
 */
package com.zalvadex.databinding;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.Errors;

public final class ActivityMainBinding {
    private final DrawerLayout rootView_;

    public final FrameLayout contentFrame;

    public final DrawerLayout drawerLayout;

    public final RecyclerView recyclerViewLeftDrawer;

    private ActivityMainBinding(DrawerLayout rootView, FrameLayout contentFrame, DrawerLayout drawerLayout, RecyclerView recyclerViewLeftDrawer) {
        this.rootView_ = rootView;
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.recyclerViewLeftDrawer = recyclerViewLeftDrawer;
    }

    public DrawerLayout getRoot_2() {
        return rootView_;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with attachToParent false so the inflater returns the root rather than
     * parent. It is added to parent by hand only when requested.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.content_frame;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            // The root view itself is the drawer layout
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            // The cast above runs before this lookup. A root that is not a DrawerLayout therefore
            // throws ClassCastException without reaching the recycler lookup or Errors.fail.
            id = R.id.recycler_view_left_drawer;
            RecyclerView recyclerViewLeftDrawer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLeftDrawer == null) {
                break missingId;
            }

            return new ActivityMainBinding((DrawerLayout) rootView, contentFrame, drawerLayout, recyclerViewLeftDrawer);
        }
        // getResourceName turns the failing ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        Errors.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
