package state

/** The SDK's session state: the tracking consent and the signed-in account (null: none). */
data class SessionState(val consent: Any?, val account: Any?)
