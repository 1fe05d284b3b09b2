package app.bridge3

/** A detached copy of a session's id and token. */
data class SessionCopy(@JvmField val id: String?, @JvmField val token: String?)
