// Stand-in for the monitoring SDK's session id listener (obfuscated name ge.d_2, AAR-only): p gets the id. The SDK
// core is called by the same name: getFeature finds a registered feature by name (none is registered here).
package ge

fun interface d_2 {
    fun p(id: java.util.UUID)

    fun getFeature(name: String): Any? = null
}
