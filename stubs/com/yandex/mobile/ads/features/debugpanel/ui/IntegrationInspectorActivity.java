// Stand-in for the Yandex Mobile Ads SDK's debug-panel IntegrationInspectorActivity: a screen with nothing to inspect.
package com.yandex.mobile.ads.features.debugpanel.ui;

import android.app.Activity;
import android.view.View;

public class IntegrationInspectorActivity extends Activity {
    /** The shrunk click handler ClickActionListener calls; there is no panel content, so it does nothing. */
    public static void d(IntegrationInspectorActivity activity, View view) {
    }
}
