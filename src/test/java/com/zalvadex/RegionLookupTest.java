/*
 * Tests the region lookup screens by driving them the way a user does. openFromStart goes from the
 * main screen's drawer to a country and then a plate type, and builds the RegionActivity that the
 * click starts. codeTab finds the keypad tab, and type presses its keys by resource name. Each
 * test then reads the region text, the plate view or the name-search list, and the intents started
 * by clicks on them. Row numbers are positions in the drawer and in the country's plate list.
 */
package com.zalvadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import base.ScreenEnum;

@RunWith(RobolectricTestRunner.class)
public class RegionLookupTest {

    /** Opens the lookup of a plate type the way a user does: drawer, country, plate type. */
    static RegionActivity openFromStart(int countryRow, int plateRow) {
        MainActivity main = MainActivityTest.start();
        // The drawer row replaces the content_frame fragment, whose recycler_view_main lists that
        // country's plate types.
        MainActivityTest.clickRow(main.findViewById(R.id.recycler_view_left_drawer), countryRow);
        Fragment country = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        MainActivityTest.clickRow(country.getView().findViewById(R.id.recycler_view_main), plateRow);
        // The plate-type click starts the lookup as an intent that Robolectric records; the
        // activity is then built from that same intent so it gets the extras the app set.
        Intent intent = shadowOf(main).getNextStartedActivity();
        RegionActivity activity = Robolectric.buildActivity(RegionActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Each character maps to the button whose id name is "button" plus that character, so keys may
     * contain only characters the keypad has buttons for.
     */
    static void type(RegionByCodeFragment fragment, String keys) {
        for (char key : keys.toCharArray()) {
            int id = fragment.getResources().getIdentifier("button" + key, "id", "com.zalvadex");
            fragment.binding.linearLayoutButtons.findViewById(id).performClick();
        }
        // The looper is idled once after all presses so the text views show the final result.
        ShadowLooper.idleMainLooper();
    }

    static RegionByCodeFragment codeTab(RegionActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first code-tab fragment; a screen without one fails the test with an
            // AssertionError instead of a null.
            if (f instanceof RegionByCodeFragment) return (RegionByCodeFragment) f;
        }
        throw new AssertionError("no code tab");
    }

    @Test
    public void aTypedCodeShowsItsRegionAnUnknownOneSaysSoAndOneDigitSearchesNothing() {
        RegionActivity activity = openFromStart(2, 0); // RU, civil plates
        assertEquals(ScreenEnum.RU_CIVIL, activity.screen);
        RegionByCodeFragment fragment = codeTab(activity);
        TextView region = fragment.binding.tvRegion;

        type(fragment, "7");
        // One digit is not enough to look up, so the hint stays shown.
        assertEquals(activity.getString(R.string.hint_enter_code), region.getText().toString());
        type(fragment, "7");
        assertTrue(region.getText().toString().contains("Москва"));
        // The additional-codes line lists the other codes of the same region.
        assertTrue(fragment.binding.tvAdditionalCodes.getText().toString().contains("97"));

        // The plate opens the region's article.
        fragment.binding.linearLayoutPlate.getChildAt(0).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://ru.wikipedia.org/wiki/Москва", link.getDataString());

        fragment.binding.linearLayoutButtons.findViewById(R.id.buttonClear).performClick();
        type(fragment, "10");
        // Clear empties the input first; without it the keys would append to 77.
        assertEquals(activity.getString(R.string.code_does_not_exist), region.getText().toString());
    }

    @Test
    public void aRegionWithANoteShowsItOnATapOfItsName() {
        RegionByCodeFragment fragment = codeTab(openFromStart(2, 0));
        // Code 81 is a region with a note; the dialog is reset first so getLatestDialog sees only
        // the note opened by the tap.
        type(fragment, "81");
        ShadowDialog.reset();
        fragment.binding.tvRegion.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theNameTabListsMatchingRegionsAndAnEmptyResultShowsTheMessage() {
        RegionActivity activity = openFromStart(2, 0);
        RegionByCodeFragment code = codeTab(activity);
        code.binding.linearLayoutButtons.findViewById(R.id.buttonSearch).performClick();
        ShadowLooper.idleMainLooper();
        // The search key on the keypad switches the pager to page 1, the name tab.
        assertEquals(1, activity.getBinding().viewPager.getCurrentItem());

        RegionByNameFragment names = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RegionByNameFragment) names = (RegionByNameFragment) f;
        }
        TextView search = names.getView().findViewById(R.id.etSearch);
        View clear = names.getView().findViewById(R.id.llEmptyMsg);
        // A layout pass is required before getTop and getBottom hold real positions for the check
        // below.
        names.getView().measure(1000, 2000);
        names.getView().layout(0, 0, 1000, 2000);
        assertTrue(clear.getTop() >= search.getBottom()); // the clear button is below the field
        RecyclerView rows = names.getView().findViewById(R.id.rv);
        search.setText("мос");
        ShadowLooper.idleMainLooper();
        assertTrue(rows.getAdapter().getItemCount() > 1);
        assertEquals(View.GONE, names.getView().findViewById(R.id.tvEmptyMsg).getVisibility());
        // A result opens its region's article.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 20000);
        rows.getChildAt(0).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://ru.wikipedia.org/wiki/"));

        search.setText("ъъъ");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, names.getView().findViewById(R.id.tvEmptyMsg).getVisibility());
        // A query with no matches must empty the adapter too, not only show the message.
        assertEquals(0, rows.getAdapter().getItemCount()); // the earlier matches are gone
    }

    @Test
    public void azerbaijaniCodesShowOnTheirPlateAndBelarusianDiplomaticCodesTakeTwoDigits() {
        RegionByCodeFragment az = codeTab(openFromStart(9, 0));
        type(az, "10");
        assertTrue(az.binding.tvRegion.getText().toString().contains("Баку"));
        // The Azerbaijani code tab inflates its own plate layout, identified by its root id.
        assertEquals(R.id.linearLayout4, az.binding.linearLayoutPlate.getChildAt(0).getId()); // plate_az_civil

        RegionActivity by = openFromStart(4, 0);
        assertEquals(ScreenEnum.BY_DIPLOMATIC, by.screen);
        RegionByCodeFragment diplomatic = codeTab(by);
        // Belarusian diplomatic codes take two digits, so 02 resolves to a country.
        type(diplomatic, "02");
        assertTrue(diplomatic.binding.tvRegion.getText().toString().contains("Германия"));
    }

    @Test
    public void theUkrainianKeypadHasOneKeyPerLabel() {
        ViewGroup keys = codeTab(openFromStart(3, 0)).binding.linearLayoutButtons;
        Set<String> labels = new HashSet<>();
        int buttons = 0;
        for (int row = 0; row < keys.getChildCount(); row++) {
            ViewGroup tableRow = (ViewGroup) keys.getChildAt(row);
            for (int i = 0; i < tableRow.getChildCount(); i++) {
                if (tableRow.getChildAt(i) instanceof Button) {
                    buttons++;
                    labels.add(((Button) tableRow.getChildAt(i)).getText().toString());
                }
            }
        }
        // The counts are equal only when no two buttons share a label; a duplicated key makes
        // labels smaller than buttons.
        assertEquals(buttons, labels.size());
    }

    @Test
    public void newKazakhPlatesAreLookedUpByTheirDigits() {
        // Row 1 in the Kazakh list is the new plate type, which is looked up by digits.
        RegionActivity activity = openFromStart(5, 1); // KZ: old letter plates, then new ones
        assertEquals(ScreenEnum.KZ_CIVIL_NEW, activity.screen);
        RegionByCodeFragment fragment = codeTab(activity);
        type(fragment, "02");
        assertTrue(fragment.binding.tvRegion.getText().toString().contains("Алматы"));
    }

    @Test
    public void policePlatesOpenTheNameSearchAlone() {
        RegionActivity activity = openFromStart(2, 3); // RU police: search only
        assertEquals(ScreenEnum.RU_POLICE, activity.screen);
        assertEquals(View.GONE, activity.getBinding().tabLayout.getVisibility());
        // A police screen has one page, the name search, so the tabs are hidden.
        assertEquals(1, activity.getBinding().viewPager.getAdapter().getCount());
    }
}
