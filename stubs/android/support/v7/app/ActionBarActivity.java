// Stand-in for the old support library's android.support.v7.app.ActionBarActivity: a thin subclass of androidx AppCompatActivity.
package android.support.v7.app;

public class ActionBarActivity extends androidx.appcompat.app.AppCompatActivity {
}
