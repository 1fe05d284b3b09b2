package app.error

/** The auth channel's shared state, cached once made. */
object AuthStore {
    @JvmField
    @Volatile
    var cache: Any? = null

    /** The credentials sign-ins answered, by the token id given to the caller. */
    @JvmField
    val credentials = java.util.concurrent.ConcurrentHashMap<Int, LoginCredential>()
}
