package remote

/** Where content is loaded from: the client, prepared before each load. */
class ContentSource(@JvmField val client: Client) {
    /** A client that is ready once prepared. */
    open class Client {
        @JvmField
        var prepared: Boolean = false

        open fun prepare() {
            prepared = true
        }
    }
}
