// Stand-in for Compose runtime's state-failure helper (AAR-only).
package app.guards

object StateGuards {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
