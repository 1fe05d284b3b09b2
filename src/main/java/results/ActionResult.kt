package results

/** The outcome of reading a part of a paywall: its data, or the error that stopped it. */
sealed class ActionResult {
    data class Success(val data: Any?) : ActionResult()

    data class Failure(val error: Any?) : ActionResult()
}

/** The errors met while reading. */
data class ErrorDetail(val details: List<*>)
