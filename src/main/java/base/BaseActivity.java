package base;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import kotlinx.coroutines.Job;

import com.ralleria.SalesActivity;
import com.zalvadex.R;
import com.zalvadex.SettingsActivity;

import unnamed.ThemePreferenceReader;

/**
 * Base of the app's screens: reads the screen from the "code" extra, applies the chosen theme,
 * builds the options menu and offers the hooks that the screens override.
 */
public class BaseActivity extends AppCompatActivity {

    /** The screen the app started with; MainActivity sets it before its creation. */
    public static ScreenEnum startScreen;
    public static ScreenEnum DEFAULT_SCREEN = ScreenEnum.RU_CIVIL;

    /** The screen's background jobs; clear() cancels them. */
    private final ArrayList<Job> disposables = new ArrayList<Job>() {
        @Override
        public void clear() {
            for (Job job : this) {
                job.cancel(null);
            }
            super.clear();
        }
    };

    public ScreenEnum screen;
    public MenuItem menuItem;
    public MenuItem settingsMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // As in BaseQuizActivity: "0" follows the system night mode, "1" is light, any other value
        // (none included) dark.
        String theme = ThemePreferenceReader.readTheme();
        boolean systemNight = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        boolean light = "1".equals(theme) || ("0".equals(theme) && !systemNight);
        setTheme(light ? R.style.AppTheme : R.style.AppThemeDark);
        super.onCreate(savedInstanceState);
        screen = ScreenEnum.Companion.fromCode(getIntent().getIntExtra("code", DEFAULT_SCREEN.code));
        onSetup();
        loadAppConfig();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_base, menu);
        menuItem = menu.findItem(R.id.action_hide_ads);
        settingsMenuItem = menu.findItem(R.id.action_settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_hide_ads) {
            startActivity(new Intent(this, SalesActivity.class));
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final ArrayList<Job> getDisposables() {
        return disposables;
    }

    public void onSetup() {
    }

    public void showAdForRegion() {
    }

    public void loadAppConfig() {
    }

    /** Shows a full-screen ad if one is due (RegionActivity); called after a pause in the input. */
    public void handleAds() {
    }

    /** Hook for the screens' own preparation (RegionActivitySearchEu, PenaltyActivity override it empty). */
    public void onPrepare() {
    }
}
