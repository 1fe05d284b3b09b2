package app.events

/** The JSON names of a resource's int-valued kinds (from 1): its HTTP method (1 to 9). */
object SessionTypeNames {
    private val methods = arrayOf("POST", "GET", "HEAD", "PUT", "DELETE", "PATCH", "TRACE", "OPTIONS", "CONNECT")

    @JvmStatic
    fun methodName(method: Int): String = methods[method - 1]
}
