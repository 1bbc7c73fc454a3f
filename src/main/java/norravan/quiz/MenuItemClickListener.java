/*
 * Turns a menu position into a screen launch: the item's type picks an intent, optionally saving a
 * quiz mode or logging an analytics event first, and the activity passed to the constructor starts
 * it.
 */
package norravan.quiz;

import android.content.Intent;
import android.net.Uri;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemClickListener;
import unnamed.QuizSettings;

/**
 * Click listener for main menu item click
 */
public final class MenuItemClickListener implements ItemClickListener {
    public final List<QuizMenuItem> items;

    public final StartActivity activity;

    /**
     * Constructor of {@link MenuItemClickListener}
     *
     * @param items list of menu item
     */
    public MenuItemClickListener(final ArrayList<QuizMenuItem> items, final StartActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    /**
     * Action when occurred menu item click event
     *
     * @param DEFAULT_INDEX index of pressed menu item
     */
    @Override
    public void onItemClick(final int DEFAULT_INDEX) {
        RoundMode mode;
        Intent intent;
        // Looks the item up by position in the list shared with the constructor's caller; a
        // position outside it throws from get.
        switch (items.get(DEFAULT_INDEX).type) {
            case REGION:
            case CODE:
                if (items.get(DEFAULT_INDEX).type == StartActivity.QuizMainMenuEnum.REGION) {
                    mode = RoundMode.NAME;
                } else {
                    mode = RoundMode.CODE;
                }
                // REGION maps to RoundMode.NAME and CODE to RoundMode.CODE; the mode is both
                // stored through QuizSettings and passed as the "mode" extra.
                new QuizSettings(activity).setMode(mode);
                intent = new Intent(activity, RoundSelectorActivity.class);
                intent.putExtra("mode", mode);
                break;
            case TIMER:
                intent = new Intent(activity, PlayTimeSelectorActivity.class);
                break;
            case RATE:
                FirebaseAnalytics.getInstance(new QuizSettings(activity).context).a(null, "game_app_rate");
                // Opens the store page for this app's own package name.
                intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())
                );
                break;
            case FLAGS:
                // Opens the store page for a fixed package name rather than this app's.
                intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + "com.quiz.worldflags")
                );
                break;
            // Any other type returns without starting an activity.
            default:
                return;
        }
        activity.startActivity(intent);
    }
}
