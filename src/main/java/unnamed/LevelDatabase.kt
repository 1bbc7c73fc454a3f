package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase

/**
 * The quiz's read-only view of the code tables (codes_<suffix>; codes_rus_civil also has the quiz
 * columns level, fake and fake_code). It is the region database that RegionDatabaseHelper copies
 * from the assets (asset regions_db), opened once per process.
 */
class LevelDatabase(context: Context) {
    val db: SQLiteDatabase = open(context.applicationContext ?: context)

    companion object {
        private var shared: SQLiteDatabase? = null

        @Synchronized
        private fun open(context: Context): SQLiteDatabase {
            shared?.let { if (it.isOpen) return it }
            // The helper puts a missing or outdated copy in place and sets DB_PATH.
            RegionDatabaseHelper(context)
            val database = SQLiteDatabase.openDatabase(RegionDatabaseHelper.DB_PATH, null, SQLiteDatabase.OPEN_READONLY)
            shared = database
            return database
        }
    }
}
