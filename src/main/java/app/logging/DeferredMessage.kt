package app.logging

/**
 * The failed side of an Outcome; value carries the failure (a ServiceConnectionListener of errors
 * when several are collected).
 */
data class DeferredMessage<out E>(val value: E) : Outcome<E, Nothing>()
