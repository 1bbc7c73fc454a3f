/*
 * Tests the notice dialog, the migration notice on the old start screen and the ad config, all of
 * which the app fetches over HTTP. Before each test a local server is started and its address is
 * put in a system property that ConfigLoader reads. Each test fills the shared path-to-body map
 * before starting a screen. It then polls with waitFor while the fetch runs off the main thread.
 * After each test the server is stopped, the property is cleared and AdConfigHolder is reset, so
 * no served config carries into the next test.
 */
package com.zalvadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sun.net.httpserver.HttpServer;
import com.zalvadex.pr.MainScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.AdConfigHolder;
import unnamed.ConfigLoader;

/** The notice and the ad config come from the config host, here a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    /**
     * Created anew for each test by startHost and stopped by stopHost.
     */
    private HttpServer server;
    /**
     * Maps a request path such as /prod/config.json to the body served for it; tests change it
     * between starts to vary what the app receives.
     */
    private final Map<String, String> files = new HashMap<>();

    @Before
    public void startHost() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = files.get(exchange.getRequestURI().getPath());
            // A path missing from the map gets an empty byte array, so the app sees a 404 rather
            // than an empty 200.
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // Length -1 tells HttpServer that no body follows, which is required for the 404 case;
            // a 200 gets the exact UTF-8 byte count, not the character count, since the Cyrillic
            // text takes two bytes per letter.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
            if (body != null) exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty(ConfigLoader.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopHost() {
        server.stop(0);
        System.clearProperty(ConfigLoader.BASE_URL_PROPERTY);
        // AdConfigHolder is static, so a config applied by one test would otherwise remain for the
        // next test in the same JVM.
        AdConfigHolder.setConfig(new AppConfig());
    }

    /**
     * Polls up to 200 times with 25 ms sleeps, about 5 seconds, and idles the main looper each
     * round so results posted back from background work get delivered; if the condition is still
     * false at the end, the final assert fails the test.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aServedNoticeShowsOnceAndItsButtonOpensTheLink() throws Exception {
        files.put("/prod/notify.txt", "{\"id\":7,\"show\":true,\"title\":\"Новое\",\"msg\":\"Текст\","
                + "\"buttons\":[{\"title\":\"Открыть\",\"data\":\"https://example.org/new\"}]}");
        MainActivity activity = MainActivityTest.start();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("notification") != null);
        NotificationDialogFragment dialog = (NotificationDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("notification");
        assertEquals("Новое", dialog.binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, dialog.binding.bt1.getVisibility());
        assertEquals(View.GONE, dialog.binding.bt2.getVisibility());
        MainActivityTest.assertEveryTextHasWords(dialog.binding.getRoot());

        dialog.binding.bt1.performClick();
        // Clicking the button must start an ACTION_VIEW intent for the button's data URL.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/new", view.getDataString());

        // The same notice is not shown again on the next start.
        MainActivity again = MainActivityTest.start();
        // waitFor cannot be used to check that something is absent, because a null result would
        // pass before the fetch even finished; a fixed pause gives the fetch time to run first.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        Fragment second = again.getSupportFragmentManager().findFragmentByTag("notification");
        assertEquals(null, second);
    }

    @Test
    public void theOldStartScreenShowsTheMigrationNoticeWhenThePageNamesThisPackage() throws Exception {
        // The div's class names another package, so the old start screen must not show a dialog
        // for this page.
        files.put("/prod/migrate.html", "<html><body><div class=\"org.other\"><p class=\"message\">x</p></div></body></html>");
        Robolectric.buildActivity(MainScreenActivity.class).setup();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // Now the div's class is this app's package, and the new_url paragraph supplies the link
        // that the positive button opens.
        files.put("/prod/migrate.html", "<html><body><div class=\"com.zalvadex\">"
                + "<p class=\"title\">Новая версия</p><p class=\"message\">Приложение переехало</p>"
                + "<p class=\"new_url\">https://example.org/new-app</p></div></body></html>");
        MainScreenActivity activity = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://example.org/new-app", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void theServedConfigReplacesTheDefaultsAndABadOneKeepsThem() throws Exception {
        files.put("/prod/config.json", "{\"showMenuItemFine\":false,\"delayBetweenAds\":30,\"adScheme\":\"SHOW_WITH_DELAY\"}");
        MainActivityTest.start();
        waitFor(() -> AdConfigHolder.getConfig().getDelayBetweenAds() == 30);
        assertFalse(AdConfigHolder.getConfig().getShowMenuItemFine());
        assertEquals(AdsScheme.SHOW_WITH_DELAY, AdConfigHolder.getConfig().getAdScheme());

        // Resets to the defaults so the checks below show that failed loads leave the holder
        // untouched.
        AdConfigHolder.setConfig(new AppConfig());
        files.put("/prod/config.json", "{not json");
        assertEquals(null, ConfigLoader.load());
        files.remove("/prod/config.json");
        assertEquals(null, ConfigLoader.load());
        assertEquals(60, AdConfigHolder.getConfig().getDelayBetweenAds());
        assertNotNull(AdConfigHolder.getConfig().getAdScheme());
    }
}
