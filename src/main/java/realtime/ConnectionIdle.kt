package realtime

/** The realtime connection is not connected and nothing is pending. */
object ConnectionIdle
