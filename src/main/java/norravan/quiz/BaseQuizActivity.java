/*
 * Common base for the quiz screens: picks a theme from a stored preference and the system night
 * mode, applies it, then enables the action bar's up button.
 */
package norravan.quiz;

import com.zalvadex.R;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.ActionBar;
import unnamed.ThemePreferenceReader;

public abstract class BaseQuizActivity extends AppCompatActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        int uiMode = getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        String themVal = ThemePreferenceReader.readTheme();
        final int theme;
        // Stored value "0" follows the system night flag, "1" always gives AppThemeV2, and any
        // other value or a null preference gives AppThemeDarkV2; for example "0" with
        // UI_MODE_NIGHT_YES picks AppThemeDarkV2.
        if (themVal != null) {
            switch (themVal) {
                case "0":
                    if (uiMode == Configuration.UI_MODE_NIGHT_YES) {
                        theme = R.style.AppThemeDarkV2;
                    } else {
                        theme = R.style.AppThemeV2;
                    }
                    break;
                case "1":
                    theme = R.style.AppThemeV2;
                    break;
                default:
                    theme = R.style.AppThemeDarkV2;
                    break;
            }
        } else {
            theme = R.style.AppThemeDarkV2;
        }
        // Set before super.onCreate so the activity is created with the chosen theme.
        setTheme(theme);
        super.onCreate(savedInstanceState);
        final ActionBar actionBar1 = getSupportActionBar();
        if (actionBar1 != null) {
            actionBar1.setDisplayHomeAsUpEnabled(true);
        }
    }
}
