/*
 * Tests older activities and fragments by building them directly and checking that their lists
 * fill with rows. Several tests first build RegionCivilBy once, because that run installs the data
 * the other screens read. The rows helper lays a list out before counting. The tests also cover
 * the old start screen's drawer, an EU country's code search and the old about dialog.
 */
package com.zalvadex.pr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zalvadex.CodeEnum;
import com.zalvadex.R;
import com.zalvadex.RegionActivitySearch;
import com.zalvadex.RegionCivilBy;
import com.zalvadex.RegionFragmentAm;
import com.zalvadex.RegionFragmentKg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Older screens that nothing in the current app starts, started directly as Android would. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    @Test
    public void theMiddleGenerationByCivilListShowsTheDataOnceInstalled() {
        // On a fresh install the first read finds no tables: the screen copies the data and asks
        // for a restart.
        RegionCivilBy first = Robolectric.buildActivity(RegionCivilBy.class).setup().get();
        assertEquals("Сбой базы данных, перезапустите приложение...", ShadowToast.getTextOfLatestToast());

        RegionCivilBy civil = Robolectric.buildActivity(RegionCivilBy.class).setup().get();
        ListView rows = civil.findViewById(R.id.listViewCivilBy);
        assertTrue(rows.getAdapter().getCount() > 1);
    }

    @Test
    public void theOldByCivilScreenListsItsRegions() {
        Robolectric.buildActivity(RegionCivilBy.class).setup(); // installs the data
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ByCivilActivity.class)
                .putExtra("code", CodeEnum.BY_CIVIL.ordinal());
        ByCivilActivity activity = Robolectric.buildActivity(ByCivilActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.listViewBy);
        assertTrue(list.getAdapter().getCount() > 1);
    }

    /** The list's row count, after a layout that builds each row's view. */
    private static int rows(ListView list) {
        // Measure and layout make the ListView bind its rows, so a faulty row view fails here and
        // not only in the count.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 20000);
        return list.getAdapter().getCount();
    }

    @Test
    public void theOldStartScreensEuAndKgPagesListTheirRowsAndAnEuCountryListsItsCodes() {
        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        ListView drawer = main.findViewById(R.id.left_drawer);
        // The "Рекомендуем:" header row, reused for Russia, shows Russia's flag.
        View row = drawer.getAdapter().getView(0, drawer.getAdapter().getView(6, null, drawer), drawer);
        assertEquals(View.VISIBLE, row.findViewById(R.id.imageViewPic).getVisibility());
        for (int page = 4; page <= 5; page++) { // KG, then EU
            // Positions 4 and 5 are the KG and EU pages; the view and id are not needed by the
            // click handler under test here, so null and 0 are passed.
            drawer.performItemClick(null, page, 0);
            ShadowLooper.idleMainLooper();
            ListView list = main.getSupportFragmentManager().findFragmentById(R.id.content_frame)
                    .getView().findViewById(R.id.listView1);
            assertTrue(rows(list) > 1);
        }
        // After the loop the EU page is the one shown, so this finds its country list.
        ListView countries = main.findViewById(R.id.listView1);
        countries.performItemClick(null, 0, 0); // Austria: has codes
        Intent codes = shadowOf(main).getNextStartedActivity();
        assertEquals(com.calsavo.SearchActivity.class.getName(), codes.getComponent().getClassName());
        com.calsavo.SearchActivity search = Robolectric.buildActivity(com.calsavo.SearchActivity.class, codes).setup().get();
        // The search screen opens with the country's code already in the code field.
        assertEquals("A", ((TextView) search.findViewById(R.id.editTextCode)).getText().toString());
        assertTrue(rows(search.findViewById(R.id.listView1)) > 1);
    }

    @Test
    public void theMiddleGenerationSearchNarrowsToATypedNameAndItsAmAndKgListsShowTheirRows() {
        Robolectric.buildActivity(RegionCivilBy.class).setup(); // installs the data
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegionActivitySearch.class)
                .putExtra("code", CodeEnum.UA_CIVIL.ordinal());
        RegionActivitySearch search = Robolectric.buildActivity(RegionActivitySearch.class, intent).setup().get();
        ListView list = search.findViewById(R.id.listViewData);
        int all = rows(list);
        ((TextView) search.findViewById(R.id.editTextSearch)).setText("киев");
        int found = rows(list);
        assertTrue(found > 0 && found < all);

        // A bare AppCompatActivity hosts each fragment, and commitNow creates the fragment's view
        // before its list is read.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        for (Fragment country : new Fragment[]{new RegionFragmentAm(), new RegionFragmentKg()}) {
            host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, country).commitNow();
            assertTrue(rows(country.getView().findViewById(R.id.listViewData)) > 1);
        }
    }

    @Test
    public void theOldStartScreensMenuShowsTheAboutDialog() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // A RoboMenuItem with the info id is passed straight to the menu handler, which must show
        // the about dialog.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.info));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
