package app.util5

import app.logging.DeferredMessage
import app.logging.Outcome
import app.logging.SessionState

object Outcomes {
    /**
     * The value of a SessionState; a DeferredMessage throws.
     */
    @JvmStatic
    fun getOrThrow(outcome: Outcome<*, *>): Any? = when (outcome) {
        is SessionState<*> -> outcome.value
        is DeferredMessage<*> -> throw IllegalStateException("No value: " + outcome.value)
    }
}
