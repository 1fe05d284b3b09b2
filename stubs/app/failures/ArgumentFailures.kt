// Stand-in for Compose UI's argument-failure helper (AAR-only).
package app.failures

object ArgumentFailures {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
