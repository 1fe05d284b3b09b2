package app.streak.model

/** The streak widget's states; key is the state's segment in artwork names and labels. */
enum class StreakStatus(@JvmField val key: String) {
    MORNING("morning"),
    AFTERNOON("afternoon"),
    EVENING("evening"),
    LAST_HOUR("last_hour"),
    COMPLETED_TODAY("completed_today"),
    LOST("lost"),
    FROZEN("frozen"),
    LONG_AWAY("long_away");

    companion object {
        @JvmField
        val all: List<StreakStatus> = entries.toList()
    }
}
