/*
 * Builds the activity that the manifest names as the launcher, lays out its window at a fixed
 * phone size and prints the application class, the title and the visible texts of the content area
 * and the drawer.
 */
package com.zalvadex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

// Starts the app as the launcher does and prints its first screen (README: "Start the app").
// Not a test: it asserts nothing, and its name keeps it out of `mvn test`.
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the activity started is whichever
        // one the manifest marks as launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // Exact specs of 1080 by 10000 pixels make lists bind all of their rows, so the printout
        // includes rows a real screen would only show after scrolling.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 10000);
        ShadowLooper.idleMainLooper();

        System.out.println("Application: " + app.getClass().getName() + ", launcher: " + launcher.getName());
        System.out.println("Title: " + activity.getTitle());
        System.out.println("Screen:");
        print(activity.findViewById(R.id.content_frame));
        System.out.println("Drawer:");
        print(activity.findViewById(R.id.recycler_view_left_drawer));
    }

    /**
     * Walks the tree depth first and prints texts in view order; an invisible or gone view ends
     * its whole subtree, and empty texts are skipped.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
