package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the prebuilt region database (asset "regions_db": codes_<suffix> tables with the columns
 * _id, code, region, search, location, wiki, options) that is copied to the app's database path.
 * Modelled on com.zalvadex.DataBaseHelper: the copy is made when the file is missing or the
 * bundled version is newer than the one recorded in the preferences.
 */
public class RegionDatabaseHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "regions_db";
    /** The database file; set by every new helper, like DataBaseHelper.DB_PATH. */
    public static String DB_PATH = "";
    private static final String DB_PARAM_FILE = "region_db_file";
    private static final int DEFAULT_VERSION = 2;

    public final Context context;
    public final int version;
    /** Opened by the callers with SQLiteDatabase.openDatabase(DB_PATH, ...). */
    public SQLiteDatabase database;

    public RegionDatabaseHelper(Context context) {
        this(context, DEFAULT_VERSION);
    }

    public RegionDatabaseHelper(Context context, int version) {
        super(context, DB_NAME, null, version);
        this.context = context;
        this.version = version;
        DB_PATH = context.getDatabasePath(DB_NAME).toString();
        // A missing or outdated copy is replaced before anyone opens it; a failed copy is left to
        // the callers' fallback (prepareDatabase + copyDatabase).
        if (!new File(DB_PATH).exists() || version > currentDbVersion()) {
            try {
                prepareDatabase();
                copyDatabase();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The version of the copy in place; 1 when none was recorded. */
    public int currentDbVersion() {
        return context.getSharedPreferences(DB_PARAM_FILE, 0).getInt("dbVer", 1);
    }

    /** Records the bundled version, so the copy that follows is not repeated on the next start. */
    public void prepareDatabase() {
        SharedPreferences.Editor editor = context.getSharedPreferences(DB_PARAM_FILE, 0).edit();
        editor.putInt("dbVer", version);
        editor.commit();
    }

    /** Copies the bundled database from the assets over DB_PATH. */
    public void copyDatabase() throws IOException {
        File target = new File(DB_PATH);
        File dir = target.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        InputStream input = context.getAssets().open(DB_NAME);
        try {
            OutputStream output = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[4096];
                int length;
                while ((length = input.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            input.close();
        }
    }

    @Override
    public synchronized void close() {
        if (database != null) {
            database.close();
        }
        super.close();
    }
}
