/*
 * Tests the settings screen reached from the main screen's menu. It sets the quick-start screen
 * and the theme there, then checks that the next main start opens that lookup directly and logs
 * the chosen theme to analytics. The preferences written by the fragment are the shared state that
 * links the two starts.
 */
package com.zalvadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import base.ScreenEnum;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void theMenuOpensSettingsWhereTheQuickStartAndThemeChosenRuleTheNextStart() {
        MainActivity main = MainActivityTest.start();
        MenuItem settings = new RoboMenuItem(R.id.action_settings);
        // A RoboMenuItem with the settings id drives the activity's menu handler without inflating
        // a menu.
        main.onOptionsItemSelected(settings);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), open.getComponent().getClassName());

        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        SettingsFragment fragment = (SettingsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.settings_fragment);
        assertNotNull(fragment);
        // Unpaid: the version line says the app shows ads.
        Preference version = fragment.findPreference("ver");
        // The summary joins the version name with the ads suffix used when the app is not paid.
        assertEquals("99.99.99 + Ads", version.getSummary().toString());

        ListPreference quickStart = fragment.findPreference("list");
        ListPreference theme = fragment.findPreference("theme");
        // Stores the screen's id as a string because a ListPreference keeps string values.
        quickStart.setValue(String.valueOf(ScreenEnum.UA_CIVIL.id));
        // callChangeListener runs the theme listener as a user choice would, and true means the
        // listener accepted the value before it is stored.
        assertTrue(theme.callChangeListener("1"));
        theme.setValue("1");
        ShadowLooper.idleMainLooper();

        // Clears the recorded events so the check below sees only those logged by the next start.
        FirebaseAnalytics.LOGGED_EVENTS.clear();
        MainActivity next = MainActivityTest.start();
        Intent lookup = shadowOf(next).getNextStartedActivity();
        assertEquals(RegionActivity.class.getName(), lookup.getComponent().getClassName());
        // The started lookup carries the screen's code, not its id, in the "code" extra.
        assertEquals(ScreenEnum.UA_CIVIL.code, lookup.getIntExtra("code", -1));
        assertTrue(FirebaseAnalytics.LOGGED_EVENTS.stream().anyMatch(e ->
                next.getString(R.string.fb_theme_light).equals(e.second.getString("start_theme"))));
    }
}
