/*
 * Robolectric tests of the ad and billing paths. With no owned purchase, ads stay on, the region
 * lookup screen builds one AdView banner, and the hide-ads menu item opens SalesActivity. With an
 * owned ad-free purchase, set through BillingClient's test hook before MainActivity starts, the
 * banner row stays empty and the interstitial does not show. installStore must run before
 * MainActivity is built, and the purchase is cleared after each test so it cannot carry over.
 */
package com.zalvadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.widget.LinearLayout;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdView;
import com.ralleria.SalesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import base.ScreenEnum;
import unnamed.AdManager;
import unnamed.BillingManager;
import unnamed.Checks;
import unnamed.RegionPreloader;

@RunWith(RobolectricTestRunner.class)
public class AdsAndBillingTest {

    @After
    public void noPurchase() {
        // Removes the purchase that setTestPurchase set, so every test starts unpaid.
        BillingClient.clearTestPurchases();
    }

    /** Makes the Play billing service answer the bind intent, as on a device with the store. */
    private static void installStore() {
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "InAppBillingService";
        // Registers the answer for exactly this action and package; an intent with another action
        // or package still finds no service.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(bind, info);
    }

    @Test
    public void unpaidTheRegionScreenBuildsItsBannerAndTheSalesScreenOpens() {
        installStore();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().resume(); // the second resume handles ads
        // Runs the work that startup and the extra resume posted to the main thread, so the
        // ad-free state is settled before it is read.
        ShadowLooper.idleMainLooper();
        assertFalse(RegionPreloader.isAdFree());
        assertTrue(Checks.showsAds());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegionActivity.class)
                .putExtra("code", ScreenEnum.RU_CIVIL.code);
        RegionActivity region = Robolectric.buildActivity(RegionActivity.class, intent).setup().get();
        LinearLayout ads = region.getBinding().llAds;
        // Exactly one child, and that child an AdView, means the screen added a single banner.
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof AdView);

        MainActivity main = controller.get();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_hide_ads));
        // Takes the oldest recorded activity start not yet read; the menu click is expected to
        // have made it.
        Intent sales = shadowOf(main).getNextStartedActivity();
        assertEquals(SalesActivity.class.getName(), sales.getComponent().getClassName());
        SalesActivity salesScreen = Robolectric.buildActivity(SalesActivity.class, sales).setup().get();
        MainActivityTest.assertEveryTextHasWords(salesScreen.findViewById(android.R.id.content));
        // Building the sales screen buys nothing by itself, so the app is still unpaid.
        assertFalse(RegionPreloader.isAdFree());
    }

    @Test
    public void anOwnedAdFreePurchaseTurnsTheAdsOff() {
        // Set before MainActivity starts, so the purchase query made during its startup finds the
        // product owned.
        BillingClient.setTestPurchase(BillingManager.AD_FREE_PRODUCT_ID);
        installStore();
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(RegionPreloader.isAdFree());
        assertFalse(Checks.showsAds());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegionActivity.class)
                .putExtra("code", ScreenEnum.RU_CIVIL.code);
        RegionActivity region = Robolectric.buildActivity(RegionActivity.class, intent).setup().get();
        assertEquals(0, region.getBinding().llAds.getChildCount());
        // show returns false instead of showing an ad when ads are off.
        assertFalse(AdManager.getInstance().getInterstitial().show(region));
    }
}
