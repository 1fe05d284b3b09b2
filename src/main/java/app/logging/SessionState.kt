package app.logging

/**
 * The successful side of an Outcome.
 */
data class SessionState<out A>(val value: A) : Outcome<Nothing, A>()
