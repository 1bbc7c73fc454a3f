package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

/**
 * Click listener of the version entry that lets the user contact the developer: it opens an e-mail
 * whose subject names the app and the version line shown (the preference's summary). No address is
 * known in the tree, so the user fills it in. kind is the variant the caller passes (6).
 */
public final class ContactPreferenceListener implements Preference.OnPreferenceClickListener {

    public final Fragment fragment;
    public final Context context;
    public final Preference preference;
    public final int kind;

    public ContactPreferenceListener(Fragment fragment, Context context, Preference preference, int kind) {
        this.fragment = fragment;
        this.context = context;
        this.preference = preference;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceClick(Preference clicked) {
        CharSequence version = preference.getSummary();
        String subject = context.getApplicationInfo().loadLabel(context.getPackageManager())
                + (version != null ? " " + version : "");
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no e-mail app: nothing to open
        }
        return true;
    }
}
