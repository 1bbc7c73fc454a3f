package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click listener of MyGarageActivity's buttonGarage ({@code new GarageClickListener(this, 5)}):
 * the screen promotes the expense-tracking app "Мой гараж", and the button opens it in the store
 * (the Play Store app, else the Play web page). The app's package name is not in the sources, so
 * the store is searched for its name. Other kinds have no caller and do nothing.
 */
public final class GarageClickListener implements View.OnClickListener {

    /** The kind MyGarageActivity passes for its button. */
    public static final int KIND_OPEN_GARAGE_APP = 5;

    /** What the store is searched for (the app's title on the drawer item and the screen). */
    public static final String GARAGE_APP_QUERY = "Мой гараж учет расходов";

    public final Activity activity;
    public final int kind;

    public GarageClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != KIND_OPEN_GARAGE_APP) {
            return;
        }
        String query = Uri.encode(GARAGE_APP_QUERY);
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + query + "&c=apps")));
        } catch (ActivityNotFoundException e) {
            try {
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/search?q=" + query + "&c=apps")));
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            }
        }
    }
}
