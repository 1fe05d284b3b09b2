package telemetry

import scripts.JsScript

/** A long task or long animation frame of a view; entryType is a LongTaskEntryType ordinal (0: none). */
data class LongTask(
    val id: String?,
    val startTime: Number?,
    val entryType: Int,
    val duration: Long,
    val blockingDuration: Long?,
    val renderStart: Number?,
    val styleAndLayoutStart: Number?,
    val firstUiEventTimestamp: Number?,
    val isFrozenFrame: Boolean?,
    val scripts: List<JsScript>?,
)
