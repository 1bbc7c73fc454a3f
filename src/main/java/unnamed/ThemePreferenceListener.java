package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

/**
 * Change listener of the "theme" preference. The theme is set in BaseActivity.onCreate from the
 * stored value, so a new choice is applied by recreating the settings screen (which also rebuilds
 * the summary). The recreate is posted so that it runs after the new value has been stored.
 */
public final class ThemePreferenceListener implements Preference.OnPreferenceChangeListener {

    public final Fragment fragment;

    public ThemePreferenceListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        final FragmentActivity activity = fragment.getActivity();
        if (activity != null && !String.valueOf(newValue).equals(ThemePreferenceReader.readTheme())) {
            new Handler(Looper.getMainLooper()).post(activity::recreate);
        }
        return true;
    }
}
