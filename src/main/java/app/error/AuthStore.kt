package app.error

/** The auth channel's shared state, cached once made. */
object AuthStore {
    @JvmField
    @Volatile
    var cache: Any? = null
}
