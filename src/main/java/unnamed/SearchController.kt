package unnamed

import android.app.Activity
import android.content.Context
import java.util.Locale

/**
 * Holds the state of an EU code search (RegionActivitySearchEu): the table, the current query
 * (filter) and the source of rows. fetchItems gives the rows as maps with the code under codeKey
 * and the name under nameKey (as com.calsavo.DataBaseClass builds them), keeping those whose code
 * or name contains the query, ignoring case; a null or empty query keeps every row.
 */
class SearchController {
    var filter: String? = null
    var codeKey: String = "code"
    var nameKey: String = "name"
    var tableName: String? = null
    var owner: Activity? = null
    var context: Context? = null
    var dataSource: RegionRepository? = null

    /** Throws when the table cannot be read (RegionRepository.fetchAll). */
    fun fetchItems(): ArrayList<Any> {
        val result = ArrayList<Any>()
        val rows = dataSource?.fetchAll(tableName) ?: return result
        val query = filter?.trim()?.lowercase(Locale.getDefault()) ?: ""
        for ((code, name) in rows) {
            if (query.isEmpty() || code.lowercase(Locale.getDefault()).contains(query)
                || name.lowercase(Locale.getDefault()).contains(query)
            ) {
                result.add(hashMapOf<String, Any>(codeKey to code, nameKey to name))
            }
        }
        return result
    }
}
