package app.playservices

/** A client of a Play services service; requireService (getService) fails while it is not connected. */
open class ServiceClient(@JvmField @Volatile var service: Any?) {
    fun requireService(): Any =
        service ?: throw IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.")

    fun getService(): Any = requireService()
}
