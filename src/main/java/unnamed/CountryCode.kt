package unnamed

/**
 * One row of the EU list (as com.zalvadex.MainListItem): the country name resource, the colour of
 * the name, the plate colour (Color.YELLOW gives the yellow plate), the plate label, the
 * codes_<x> table in eu_codes_db and whether that table exists (a row with codes opens it).
 */
data class CountryCode(
    val nameRes: Int,
    val textColor: Int,
    val plateColor: Int,
    val label: String,
    val tableName: String,
    val hasCodes: Boolean,
)

/** Receives the finished country table (CountryCodesLoader). */
fun interface CountryCodesTarget {
    fun update(codes: List<CountryCode>)
}

/** A view model that CountryCodesLoader can fill. */
interface CountryCodesModel {
    val countryCodes: CountryCodesTarget
}

/** The list is simply dropped when loading is cancelled. */
class CountryCodesCancellation : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {}

    companion object {
        @JvmField
        val INSTANCE = CountryCodesCancellation()
    }
}
