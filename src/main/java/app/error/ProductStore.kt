package app.error

/** Product payloads looked up so far, by product id; a later payload for the same id replaces it. */
object ProductStore {
    @JvmField
    val products: MutableMap<Any?, Any?> = HashMap()
}
