// Stand-in for the old support library's android.support.v4.app.ActionBarDrawerToggle: a thin subclass of androidx.legacy's.
package android.support.v4.app;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle extends androidx.legacy.app.ActionBarDrawerToggle {
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, int drawerImageRes,
            int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
    }
}
