/*
 * Shows the fines page in an in-app WebView under the penalty title and records the visit.
 * onCreate sets the layout, sets the action bar title when an action bar exists, sets the web
 * client, enables JavaScript and loads the page. It then reports one "other_screens" event to
 * Firebase Analytics and one to AppMetrica, both tagged screen = FINE. The action bar home item
 * closes the activity.
 */
package com.zalvadex;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.core.os.BundleKt;

import base.BaseActivity;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import io.appmetrica.analytics.AppMetrica;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

import unnamed.WikiWebViewClient;

public final class FineActivity extends BaseActivity {
    /** The fines-payment page of PenaltyActivity; PARTNER_ID stands for the partner id. */
    public static final String FINES_URL = "https://shtrafyonline.ru/?pt_id=PARTNER_ID&actualVersion=1";

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_fine);
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(this.getString(R.string.title_penalty));
        }
        // The fines page (from PenaltyActivity, the other copy of this screen) runs inside the
        // app through WikiWebViewClient, with JavaScript enabled.
        WebView webView = (WebView) this.findViewById(R.id.webView);
        webView.setWebViewClient(new WikiWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(FINES_URL);

        String name = "FINE";
        // Both analytics services receive the same event name and the same screen key and value.
        Bundle firebaseParams = BundleKt.bundleOf(new Pair<>("screen", "FINE"));
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("other_screens", firebaseParams);
        Map metricaParams = Collections.singletonMap("screen", name);
        AppMetrica.reportEvent("other_screens", metricaParams);
    }

    @Override public final boolean onOptionsItemSelected(final MenuItem item) {
        // The home (Up) item finishes the activity and returns false; every other item goes to the
        // base class.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return false;
        }

        return super.onOptionsItemSelected(item);
    }

    public final void initViews()
    {
    }
}
