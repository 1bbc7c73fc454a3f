package com.zalvadex;

import android.os.Bundle;
import android.view.MenuItem;

import base.BaseActivity;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import io.appmetrica.analytics.AppMetrica;

import java.util.Collections;
import java.util.Map;

import unnamed.BundleHelper;
import unnamed.LayoutIds;
import unnamed.StringIds;
import unnamed.TitleBar;

public final class FineActivity extends BaseActivity {
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.activity_fine);
        // The title is only set when the base activity supplies a title bar.
        TitleBar actionBar = this.h();
        if(actionBar != null) {
            actionBar.setTitle(this.getString(StringIds.title_penalty));
        }

        String name = "FINE";
        // The same "other_screens" event with screen "FINE" goes to both Firebase Analytics and
        // AppMetrica; keep both names in step.
        Bundle var3 = BundleHelper.bundleOf("screen", "FINE");
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("other_screens", var3);
        Map val2 = Collections.singletonMap("screen", name);
        AppMetrica.reportEvent("other_screens", val2);
    }

    @Override public final boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            // Returning false reports the item as not consumed, even though the activity is
            // finishing.
            return false;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public final void initViews()
    {
    }
}
