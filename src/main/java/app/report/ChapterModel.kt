package app.report

// One sample: its two values and the time it was taken (ms since the epoch).
data class ChapterModel(val x: Float, val y: Float, val timeMillis: Long)
