/*
 * Shows the expense-tracking garage screen with a dark theme and an Up arrow. It logs a standard
 * screen-view event to Firebase Analytics and passes clicks on the garage button to a
 * GarageClickListener built with this activity. Pressing Up finishes the activity.
 */
package com.zalvadex;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import base.BaseActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.GarageClickListener;

public class MyGarageActivity extends BaseActivity {

    public static final int NONE = 0;

    public final void initViews() { }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView, so the layout is inflated with AppThemeDarkV2.
        this.setTheme(R.style.AppThemeDarkV2);

        // Связываем разметку с активити
        setContentView(R.layout.activity_my_garage);

        // Подключаем строку перехода
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Задаём заголовок панели
        getSupportActionBar().setTitle("Учет расходов");

        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "MyGarage Activity");
        bundle.putString("screen_class", "MyGarage Activity");
        FirebaseAnalytics.getInstance(this).logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundle);

        Button button2 = findViewById(R.id.buttonGarage);

        button2.setOnClickListener(new GarageClickListener(this, 5));
    }

    @Override public final boolean onOptionsItemSelected(final MenuItem item) {
        // Up closes the screen and returns false; other items go to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }
}
