package scopes

/** Names a scope; scopes nest, and a key matches a scope when it names it or one of its parents. */
data class ScopeKey(@JvmField val name: String)
