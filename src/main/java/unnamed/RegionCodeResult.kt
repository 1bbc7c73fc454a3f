package unnamed

/**
 * The answer to a code lookup: the region row ([entry], null when the code does not exist), the
 * other codes of that region and the longer codes starting with the typed one (comma-separated,
 * null when none).
 */
data class RegionCodeResult(
    val entry: RegionEntry?,
    val additionalCodes: String?,
    val possibleCodes: String?,
)
