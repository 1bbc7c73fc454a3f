/*
 * Robolectric tests of the main screen. They check the left drawer's rows, with the fines screen
 * its first row opens, and a country row whose plate-type list starts RegionActivity with the
 * type's code. They also check that a stored quick-start region opens its lookup at start.
 * Analytics are checked through FirebaseAnalytics.LOGGED_EVENTS, which is cleared before each test
 * so that only the test's own events count. The helpers are public static so other tests can reuse
 * them; AdsAndBillingTest calls assertEveryTextHasWords.
 */
package com.zalvadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

import base.ScreenEnum;
import unnamed.ItemAdapter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void clearEvents() {
        FirebaseAnalytics.LOGGED_EVENTS.clear();
    }

    public static MainActivity start() {
        // setup runs create, start and resume. Idling the main looper then runs the work those
        // steps posted, such as fragment transactions and quick-start launches.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    public static void clickRow(RecyclerView list, int position) {
        // A RecyclerView makes no rows until it is measured and laid out. The 1000 by 2000 box
        // gives the first rows room, so findViewHolderForAdapterPosition returns a holder for
        // them. A row outside that area gives null and fails the check.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        // The click listener sits on the row's container view rather than on itemView, so the
        // click is sent there.
        holder.itemView.findViewById(R.id.linear_layout_item_container).performClick();
        // Runs what the click posted, such as a fragment change, before the caller checks the
        // result.
        ShadowLooper.idleMainLooper();
    }

    public static String rowText(RecyclerView list, int position) {
        // Only rows already laid out have a holder, so call this after clickRow on the same list.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(R.id.text_view_name)).getText().toString();
    }

    /** Every shown text and button of a screen carries words. */
    public static void assertEveryTextHasWords(View view) {
        // Hidden and gone views are skipped together with all their children. EditText is left out
        // because an empty input field is allowed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && !(view instanceof EditText)) {
            assertTrue("blank " + view.getResources().getResourceEntryName(view.getId()),
                    ((TextView) view).getText().toString().trim().length() > 0);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertEveryTextHasWords(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void startListsTheDrawerSkipsTheFirstAdsAndSendsTheStartEvents() {
        MainActivity activity = start();
        Context context = RuntimeEnvironment.getApplication();

        RecyclerView menu = activity.findViewById(R.id.recycler_view_left_drawer);
        // fine check (the default config shows it), quiz, 8 countries, EU
        assertEquals(11, menu.getAdapter().getItemCount());
        clickRow(menu, 0);
        // Row 0 is the fine check, named by R.string.penalty_rus; with no stored setting it is
        // shown, which makes 11 rows.
        assertEquals(context.getString(R.string.penalty_rus), rowText(menu, 0));
        // The fine check opens the fines screen, which loads the fines page.
        Intent fines = shadowOf(activity).getNextStartedActivity();
        assertEquals(FineActivity.class.getName(), fines.getComponent().getClassName());
        FineActivity fine = Robolectric.buildActivity(FineActivity.class, fines).setup().get();
        assertEquals(FineActivity.FINES_URL, shadowOf((WebView) fine.findViewById(R.id.webView)).getLastLoadedUrl());
        // The fines screen reports itself as an "other_screens" event with screen FINE.
        assertTrue(FirebaseAnalytics.LOGGED_EVENTS.stream().anyMatch(e -> "other_screens".equals(e.first)
                && "FINE".equals(e.second.getString("screen"))));
        // The first resume skips the ads and resets the flag that onCreate set.
        assertFalse(context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("ad_exception", true));

        // Both start parameters arrive in "app_started_with" events. With nothing stored, the
        // start screen is DEFAULT and the theme is the dark one.
        assertTrue(FirebaseAnalytics.LOGGED_EVENTS.stream().anyMatch(e -> "app_started_with".equals(e.first)
                && "DEFAULT".equals(e.second.getString("start_activity"))));
        assertTrue(FirebaseAnalytics.LOGGED_EVENTS.stream().anyMatch(e -> "app_started_with".equals(e.first)
                && context.getString(R.string.fb_theme_dark).equals(e.second.getString("start_theme"))));
    }

    @Test
    public void aCountryFromTheDrawerListsItsPlateTypesAndARowOpensItsLookup() {
        MainActivity activity = start();
        RecyclerView menu = activity.findViewById(R.id.recycler_view_left_drawer);
        clickRow(menu, 3); // UA

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(shown instanceof MainFragmentCountry);
        RecyclerView rows = shown.getView().findViewById(R.id.recycler_view_main);
        // UA lists four plate types, matching the four UA_ entries of ScreenEnum.
        assertEquals(4, rows.getAdapter().getItemCount());
        clickRow(rows, 0);
        assertEquals(activity.getString(R.string.main_screen_ua_civ), rowText(rows, 0));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ScreenEnum.UA_CIVIL.code, next.getIntExtra("code", -1));
        // A civil plate type opens the full lookup, so only_search is false.
        assertFalse(next.getBooleanExtra("only_search", false));
    }

    @Test
    public void theStoredQuickStartRegionOpensItsLookupOnStart() {
        // The quick-start preference "list" holds the region's ScreenEnum id as a string. It is
        // written before start so that onCreate finds it and launches the lookup at once.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("list", String.valueOf(ScreenEnum.BY_CIVIL.id)).apply();
        MainActivity activity = start();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ScreenEnum.BY_CIVIL.code, next.getIntExtra("code", -1));
        // BY civil plates are looked up by name only.
        assertTrue(next.getBooleanExtra("only_search", false));
    }
}
