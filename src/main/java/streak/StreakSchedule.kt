package streak

/** When the streak widget changes on its own during a day. */
object StreakSchedule {
    /**
     * The hours at which the widget's status changes with the time of day: morning from 0,
     * afternoon from 12, evening from 18 and the last hour from 23.
     */
    @JvmField
    val MILESTONE_DAYS: List<Int> = listOf(0, 12, 18, 23)
}
