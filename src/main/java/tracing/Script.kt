package tracing

/**
 * One script that ran in a long animation frame: its durations (ns), start times, source (url, function, character
 * position), what invoked it, its invoker type (1 to 6, see [SessionTypeNames]; 0 none) and window attribution.
 * Absent JSON fields are null.
 */
data class Script(
    val duration: Long?,
    val pauseDuration: Long?,
    val forcedStyleAndLayoutDuration: Long?,
    val startTime: Number?,
    val executionStart: Number?,
    val sourceUrl: String?,
    val sourceFunctionName: String?,
    val sourceCharPosition: Long?,
    val invoker: String?,
    val invokerType: Int,
    val windowAttribution: String?,
)
