/*
 * Shared activity base that adjusts the support action bar when it is created and treats the
 * toolbar's home item as a request to close the screen.
 */
package com.quiz.quizengine;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.NullChecks;

public class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.d(true);
        }
        ActionBar elevationBar = getSupportActionBar();
        if (elevationBar != null) {
            elevationBar.setElevation(0.0f);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        NullChecks.checkNotNullParameter(menuItem, "item");
        // Home finishes the activity and returns false; every other item is passed to the
        // superclass unchanged.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return false;
    }
}
