package app.error

/** An id token and its decoded claims. */
class IdTokenData(@JvmField val token: String?, @JvmField val claims: Map<String, Any?>)
