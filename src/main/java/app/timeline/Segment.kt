package app.timeline

/** What is shown from [startUs] for [durationUs] microseconds. */
data class Segment(val startUs: Long, val durationUs: Long, val items: List<*>)
