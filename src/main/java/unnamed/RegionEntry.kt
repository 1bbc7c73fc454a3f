package unnamed

/**
 * One row of a codes_<suffix> table. RegionEntry() (all empty) is the "nothing looked up yet"
 * state of the code screen.
 */
data class RegionEntry(
    val region: String = "",
    val code: String = "",
    /** Lower-cased region name plus common abbreviations, e.g. "москва мск". */
    val search: String = "",
    /** geo: URI of the region, "" when none. */
    val location: String = "",
    /** Article URL, "" when none. */
    val wiki: String = "",
    /** ';'-separated notes for the options dialog, null when none. */
    val options: String? = null,
) {
    /** The words matched by the name search next to [region]: the search column. */
    val name: String
        get() = search

    /** Matched as a whole prefix by the name search, so "санкт-пет" or "москва м" also match. */
    val negativ: String
        get() = search.lowercase()
}
