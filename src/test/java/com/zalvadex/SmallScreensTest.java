/*
 * Tests two screens by starting them directly. The wiki screen must load the URL from its "wiki"
 * extra and log its name under other_screens. The garage screen must have readable texts, and its
 * button must open a store search.
 */
package com.zalvadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screens that no current screen starts: started directly, as Android would. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    @Test
    public void theWikiScreenLoadsThePageItIsGiven() {
        // The page to load is passed only in the "wiki" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WikiActivity.class)
                .putExtra("wiki", "https://ru.wikipedia.org/wiki/Москва");
        WikiActivity wiki = Robolectric.buildActivity(WikiActivity.class, intent).setup().get();
        WebView page = wiki.findViewById(R.id.webView);
        assertEquals("https://ru.wikipedia.org/wiki/Москва", shadowOf(page).getLastLoadedUrl());
        // The event must have name other_screens and carry the activity's simple name in its
        // screen parameter.
        assertTrue(FirebaseAnalytics.LOGGED_EVENTS.stream().anyMatch(e -> "other_screens".equals(e.first)
                && "WikiActivity".equals(e.second.getString("screen"))));
    }

    @Test
    public void theGarageButtonLooksTheAppUpInTheStore() {
        MyGarageActivity garage = Robolectric.buildActivity(MyGarageActivity.class).setup().get();
        MainActivityTest.assertEveryTextHasWords(garage.findViewById(android.R.id.content));
        garage.findViewById(R.id.buttonGarage).performClick();
        Intent store = shadowOf(garage).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent uses a market search URL, so only its prefix is checked.
        assertTrue(store.getDataString().startsWith("market://search?q="));
    }
}
