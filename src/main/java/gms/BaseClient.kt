package gms

/** A client bound to a Play services service; getService fails while it is not connected. */
open class BaseClient(@JvmField @Volatile var service: Any?) {
    fun getService(): Any =
        service ?: throw IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.")
}
