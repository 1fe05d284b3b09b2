package app.events

/**
 * The JSON names of a resource's int-valued kinds (from 1): its HTTP method (1 to 9), its type (1 to 11),
 * its render-blocking status (1 to 2) and its delivery type (1 to 3).
 */
object SessionTypeNames {
    private val methods = arrayOf("POST", "GET", "HEAD", "PUT", "DELETE", "PATCH", "TRACE", "OPTIONS", "CONNECT")

    @JvmStatic
    fun methodName(method: Int): String = methods[method - 1]

    private val resourceTypes = arrayOf("document", "xhr", "beacon", "fetch", "css", "js", "image", "font", "media", "other", "native")
    private val renderBlockingStatuses = arrayOf("blocking", "non-blocking")
    private val deliveryTypes = arrayOf("cache", "navigational-prefetch", "other")

    @JvmStatic
    fun resourceTypeName(type: Int): String = resourceTypes[type - 1]

    @JvmStatic
    fun renderBlockingStatusName(status: Int): String = renderBlockingStatuses[status - 1]

    @JvmStatic
    fun deliveryTypeName(type: Int): String = deliveryTypes[type - 1]
}
