package unnamed

import android.content.Context
import android.database.Cursor
import base.ScreenEnum

/**
 * The region table of one screen (codes_<getString(screen.tableNameId)>) in the database opened by
 * [helper]. RegionActivity reads the rows through [cursor]; RegionActivityViewModel looks codes up
 * with [getRegionByCode].
 */
class RegionDatabase() {
    @JvmField
    var context: Context? = null

    @JvmField
    var screen: ScreenEnum? = null

    @JvmField
    var helper: RegionDatabaseHelper? = null

    @JvmField
    var cursor: Cursor? = null

    constructor(context: Context?, screen: ScreenEnum?) : this() {
        this.context = context
        this.screen = screen
    }

    /** The view model's name for [screen]. */
    var currentType: ScreenEnum?
        get() = screen
        set(value) {
            screen = value
        }

    private fun tableName(): String {
        val ctx = context ?: helper!!.context
        return "codes_" + ctx.getString(screen!!.tableNameId!!)
    }

    /**
     * The row whose code is [codeRegion] (null when there is none), the other codes of its region,
     * and the longer codes that start with [codeRegion] (the user may still be typing one of them).
     * Both code lists are comma-separated, null when empty.
     */
    fun getRegionByCode(codeRegion: String): RegionCodeResult {
        val db = helper?.database ?: return RegionCodeResult(null, null, null)
        val table = tableName()
        var entry: RegionEntry? = null
        db.rawQuery("SELECT * FROM $table WHERE code = ? LIMIT 1", arrayOf(codeRegion)).use { c ->
            if (c.moveToFirst()) {
                entry = RegionEntry(
                    normalize(c.getString(c.getColumnIndexOrThrow("region"))),
                    normalize(c.getString(c.getColumnIndexOrThrow("code"))),
                    normalize(c.getString(c.getColumnIndexOrThrow("search"))),
                    normalize(c.getString(c.getColumnIndexOrThrow("location"))),
                    normalize(c.getString(c.getColumnIndexOrThrow("wiki"))),
                    c.getString(c.getColumnIndexOrThrow("options")),
                )
            }
        }
        var additional: String? = null
        entry?.let { found ->
            additional = codes(
                db.rawQuery(
                    "SELECT code FROM $table WHERE region = ? AND code <> ? ORDER BY length(code), code",
                    arrayOf(found.region, codeRegion),
                )
            )
        }
        // LIKE would treat % and _ in the input as wildcards; the keypad cannot type them, and
        // substr keeps the match literal anyway.
        val possible = codes(
            db.rawQuery(
                "SELECT code FROM $table WHERE substr(code, 1, length(?)) = ? AND code <> ? ORDER BY length(code), code",
                arrayOf(codeRegion, codeRegion, codeRegion),
            )
        )
        return RegionCodeResult(entry, additional, possible)
    }

    private fun codes(cursor: Cursor): String? = cursor.use { c ->
        val list = ArrayList<String>()
        while (c.moveToNext()) {
            list.add(normalize(c.getString(0)))
        }
        if (list.isEmpty()) null else list.joinToString(", ")
    }

    companion object {
        /** A column value as shown: null becomes "", surrounding blanks are dropped. */
        @JvmStatic
        fun normalize(value: String?): String = value?.trim() ?: ""
    }
}
