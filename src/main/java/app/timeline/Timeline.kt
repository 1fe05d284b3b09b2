package app.timeline

/** Times at which what is shown changes, in increasing order, and what is shown at any time. */
interface Timeline {
    /** How many times there are. */
    fun count(): Int

    /** The time at [index], in microseconds. */
    fun timeAt(index: Int): Long

    /** The index of the first time after [timeUs], or -1 when there is none. */
    fun indexOf(timeUs: Long): Int

    /** What is shown at [timeUs]. */
    fun segmentsAt(timeUs: Long): List<*>
}
