package scripts

/** One script that ran during a long animation frame. */
data class JsScript(
    val duration: Long?,
    val pauseDuration: Long?,
    val startTime: Number?,
    val executionStart: Number?,
    val sourceUrl: String?,
    val sourceFunctionName: String?,
    val sourceCharPosition: Long?,
    val invoker: String?,
    val invokerType: String?,
    val windowAttribution: String?,
)
