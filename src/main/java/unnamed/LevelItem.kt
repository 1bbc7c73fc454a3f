package unnamed

/** One row of the round list: round id (0-9), icon, best score, title and the line under it. */
data class LevelItem(
    val id: Int,
    val iconRes: Int,
    val bestScore: Int,
    val title: String,
    val subtitle: CharSequence,
)
