/*
 * Opens a settings screen: sets the layout, up arrow and title, runs SettingsFragment.setup on
 * this activity, then shows a SettingsFragment; pressing the up arrow finishes the activity.
 */
package com.zalvadex;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.SettingsFragment;

public class SettingsActivityNEW extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_new);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Настройки");

        SettingsFragment.setup(this);

        // Replacing android.R.id.content puts the fragment in the window's root content view, on
        // top of the layout set above.
        getFragmentManager().beginTransaction()
                .replace(android.R.id.content, new SettingsFragment())
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return(false);
        }

        return(super.onOptionsItemSelected(item));
    }
}
