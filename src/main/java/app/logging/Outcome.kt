package app.logging

/**
 * Result of a lookup: SessionState holds the value, DeferredMessage holds the failure.
 */
sealed class Outcome<out E, out A>
