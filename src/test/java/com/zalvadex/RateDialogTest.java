/*
 * Tests the rate prompt through the counters it keeps in shared preferences: the time of the first
 * launch and the launch count. A default first start shows nothing. The test then seeds the
 * counters so that the next start passes both limits. It checks that the positive button opens the
 * store page for this package and sets the done flag, which ends the prompt.
 */
package com.zalvadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppCoroutines;
import unnamed.RateDialog;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    @Before
    public void newProcess() {
        // Set by the main screens of earlier tests in this JVM; a new process starts with false.
        AppCoroutines.appFirstStart = false;
    }

    @Test
    public void theRatePromptWaitsForThreeLaunchesAndSevenDaysThenRatingEndsIt() {
        Context context = RuntimeEnvironment.getApplication();
        // A first launch counts one start with no elapsed days, so no dialog may appear.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Two launches counted, the first one eight days ago: the next launch qualifies.
        context.getSharedPreferences(RateDialog.PREFS, Context.MODE_PRIVATE).edit()
                .putLong(RateDialog.KEY_FIRST, System.currentTimeMillis() - 8 * RateDialog.DAY_MILLIS)
                .putLong(RateDialog.KEY_LAUNCHES, 2).apply();
        // This start is the third launch, and eight days exceeds the seven-day minimum, so the
        // dialog must be showing right after setup.
        MainActivity activity = MainActivityTest.start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link ends with id=<package name>, so it targets this app whatever the package
        // is.
        assertTrue(store.getDataString().endsWith("id=" + context.getPackageName()));
        // The done flag is what keeps later launches from showing the prompt again.
        assertTrue(context.getSharedPreferences(RateDialog.PREFS, Context.MODE_PRIVATE).getBoolean(RateDialog.KEY_DONE, false));
    }
}
