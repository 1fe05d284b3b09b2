package app.error

/** The key under which a second-factor session was kept, sent back to the Dart side. */
class ResolverToken(@JvmField val key: String)
