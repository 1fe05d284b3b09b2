// Stand-in for the web view library's profile store (obfuscated package cb, AAR-only): the profiles made so far, by name.
package cb

object ProfileRegistry {
    @JvmField
    val instances: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()
}
