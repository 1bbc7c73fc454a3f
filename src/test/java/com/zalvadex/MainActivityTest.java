package com.zalvadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import base.MyApp;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheDrawerAndTheRegionList() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper();

        assertNotNull(MyApp.instance);
        RecyclerView menu = activity.findViewById(R.id.recycler_view_left_drawer);
        assertNotNull(menu.getAdapter());
        assertTrue(menu.getAdapter().getItemCount() > 0);
        // The first resume skips ads and resets the flag that onCreate set.
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(false, context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("ad_exception", true));
    }
}
