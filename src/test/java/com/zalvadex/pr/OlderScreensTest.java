package com.zalvadex.pr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.zalvadex.CodeEnum;
import com.zalvadex.R;
import com.zalvadex.RegionCivilBy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Older screens that nothing in the current app starts, started directly as Android would. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    @Test
    public void theMiddleGenerationByCivilListShowsTheDataOnceInstalled() {
        // On a fresh install the first read finds no tables: the screen copies the data and asks
        // for a restart, as the first commit does.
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

    @Test
    public void theOldStartScreensMenuShowsTheAboutDialog() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.info));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
