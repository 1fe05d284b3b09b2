package telemetry

/** The entry types of a long task, as ordinals from 1 (0 is none): 1 long-task, 2 long-animation-frame. */
object LongTaskEntryType {
    @JvmStatic
    fun jsonValue(ordinal: Int): String = when (ordinal) {
        1 -> "long-task"
        2 -> "long-animation-frame"
        else -> throw IllegalArgumentException("No long task entry type $ordinal")
    }
}
