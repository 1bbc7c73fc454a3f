/*
 * Tests the region database's asset copy and the EU screens. spoilCopy overwrites the database
 * file with non-database bytes and stores a version number. The test then checks that an older
 * stored version makes the helper copy the asset again, while the current version leaves the file
 * alone. The second test walks from the drawer to an EU country's code table and filters it.
 */
package com.zalvadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import unnamed.RegionDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class RegionDataTest {

    /**
     * Leaves the file as the 14 bytes of "not a database", so any successful lookup afterwards
     * proves the file was replaced.
     */
    private static void spoilCopy(int storedVersion) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath(RegionDatabaseHelper.DB_NAME);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not a database".getBytes(StandardCharsets.UTF_8));
        }
        // commit rather than apply writes the version synchronously, so the helper created next
        // reads it.
        context.getSharedPreferences("region_db_file", 0).edit().putInt("dbVer", storedVersion).commit();
    }

    @Test
    public void anOlderStoredVersionRecopiesTheAssetAndTheSameVersionKeepsTheCopy() throws Exception {
        // Stored version 1 is older, so opening the lookup recopies the asset and code 77 resolves
        // to its region.
        spoilCopy(1);
        RegionByCodeFragment fragment = RegionLookupTest.codeTab(RegionLookupTest.openFromStart(2, 0));
        RegionLookupTest.type(fragment, "77");
        assertTrue(fragment.binding.tvRegion.getText().toString().contains("Москва"));

        spoilCopy(2);
        // Constructing the helper is enough to run the version check; with version 2 stored, the
        // file must stay the 14-byte garbage.
        new RegionDatabaseHelper(RuntimeEnvironment.getApplication());
        File file = RuntimeEnvironment.getApplication().getDatabasePath(RegionDatabaseHelper.DB_NAME);
        assertEquals("not a database".length(), file.length());
    }

    @Test
    public void theEuListShowsTheCountriesAndACountryOpensItsSearchableCodes() {
        MainActivity main = MainActivityTest.start();
        RecyclerView menu = main.findViewById(R.id.recycler_view_left_drawer);
        MainActivityTest.clickRow(menu, 10); // EU
        Fragment eu = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(eu instanceof RegionFragmentEu);
        RecyclerView countries = eu.getView().findViewById(R.id.recyclerView);
        ShadowLooper.idleMainLooper();
        assertTrue(countries.getAdapter().getItemCount() > 10);
        // The country list hides the search field; searching happens on the table screen.
        assertEquals(View.GONE, eu.getView().findViewById(R.id.edit_text_search).getVisibility());

        Intent table = null;
        countries.measure(0, 0);
        // A tall layout binds every row as a child view, so the loop below can click each country.
        countries.layout(0, 0, 1000, 20000);
        // Clicks rows in order until one starts an activity, since a country need not open
        // anything.
        for (int i = 0; i < countries.getChildCount() && table == null; i++) {
            countries.getChildAt(i).performClick();
            table = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(RegionActivitySearchEu.class.getName(), table.getComponent().getClassName());
        RegionActivitySearchEu search = Robolectric.buildActivity(RegionActivitySearchEu.class, table).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = search.findViewById(R.id.recyclerView);
        int all = rows.getAdapter().getItemCount();
        assertTrue(all > 1);
        EditText query = search.findViewById(R.id.editTextSearchQuery);
        query.setText("zzzz");
        ShadowLooper.idleMainLooper();
        // A query that matches nothing empties the list, and clearing it restores the full count
        // saved in all.
        assertEquals(0, rows.getAdapter().getItemCount());
        query.setText("");
        ShadowLooper.idleMainLooper();
        assertEquals(all, rows.getAdapter().getItemCount());
    }
}
