package app.bridge3

/** A signed-in session: its id and the token that goes with it. */
data class Session(@JvmField val id: String?, @JvmField val token: String?)
