package vt

/**
 * Events a purchase dialog or sheet sends to its handler.
 */
object ContinueEvent

object CancelEvent

object DismissEvent

object RetryEvent

object BackEvent

object DoneEvent

object CloseEvent

/** Text the user entered. */
data class TextEvent(val text: String)
