package app.error

/**
 * Objects of a second-factor sign-in kept between channel calls, by the key the Dart side got:
 * sessions, resolvers and credentials.
 */
object ResolverRegistry {
    @JvmField
    val sessions: MutableMap<String, Any?> = HashMap()

    @JvmField
    val resolvers: MutableMap<String, Any?> = HashMap()

    @JvmField
    val credentials: MutableMap<String?, Any?> = HashMap()
}
