package app.streak.model

/** What the streak widget shows: the status, the tutor, the count and the art to pick from. */
data class WidgetState(
    val status: StreakStatus,
    val character: Character?,
    val streakCount: Int,
    val assetName: String?,
    val artworkOffset: Int,
)
