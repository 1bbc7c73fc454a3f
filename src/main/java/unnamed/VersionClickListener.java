package unnamed;

import android.content.Context;

import androidx.preference.Preference;

/**
 * Stands for the click path of unnamed.TaskRunner (left in src/excluded: the rest of that file is
 * library code), which the settings screen sets on the version entry as
 * {@code new TaskRunner(context, 4, this)}. TaskRunner's preference method has an empty body, so a
 * click does nothing and is not consumed.
 */
public final class VersionClickListener implements Preference.OnPreferenceClickListener {

    public final int kind;
    public final Object primary;
    public final Object secondary;

    public VersionClickListener(Context primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return false;
    }
}
