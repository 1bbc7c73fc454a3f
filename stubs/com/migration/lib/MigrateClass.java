// Stand-in for the com.migration.lib app-migration notice library: fetches no notice, so there is never anything to show.
package com.migration.lib;

import android.content.Context;

public class MigrateClass {
    private final Context context;

    public MigrateClass(Context context) {
        this.context = context;
    }

    /** No network here: no migration notice can be found, so nothing is shown. */
    public void migrate() {
    }
}
