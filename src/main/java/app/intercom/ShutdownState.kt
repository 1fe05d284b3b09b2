package app.intercom

/** A stored shutdown of the messenger: until when, why and the details; all null when none is stored. */
data class ShutdownState(val expiry: Any?, val reason: Any?, val details: Any?)
