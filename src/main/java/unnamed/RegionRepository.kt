package unnamed

import android.content.Context
import com.calsavo.DataBaseHelper
import java.io.IOException

/**
 * Reads the code tables of the EU database (asset "eu_codes_db", tables codes_<x> with the columns
 * _id, code, name, code and name stored as UTF-8 BLOBs) through com.calsavo.DataBaseHelper, which
 * copies the asset into the databases dir. Rows are kept per table, as com.calsavo.DataBaseClass
 * keeps its dataMap, so each keystroke of a search does not reopen the file.
 */
class RegionRepository(private val context: Context) {

    private val cache = HashMap<String, List<Pair<String, String>>>()

    /**
     * The (code, name) rows of the full table name (e.g. "codes_d2") in _id order; empty for a null
     * table. When the table cannot be read the asset is copied again and IOException is thrown, as
     * in DataBaseClass.fillData, so the caller can ask for a restart.
     */
    @Throws(IOException::class)
    fun fetchAll(tableName: String?): List<Pair<String, String>> {
        if (tableName == null) return emptyList()
        cache[tableName]?.let { return it }
        val helper = DataBaseHelper(context)
        try {
            // Copies the asset when the file is missing (first start) or the bundled version is newer.
            helper.createDataBase()
            helper.openDataBase()
            val cursor = helper.fetchAll(tableName)
            if (cursor == null) {
                helper.createDataBaseAnyway()
                throw IOException("Cannot read table $tableName")
            }
            val rows = ArrayList<Pair<String, String>>()
            cursor.use {
                while (it.moveToNext()) {
                    rows.add(decode(it.getBlob(1)) to decode(it.getBlob(2)))
                }
            }
            cache[tableName] = rows
            return rows
        } finally {
            helper.close()
        }
    }

    private fun decode(data: ByteArray?): String =
        if (data == null) "" else String(data, Charsets.UTF_8).trim()
}
