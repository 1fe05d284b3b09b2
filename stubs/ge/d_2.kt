// Stand-in for the monitoring SDK's session id listener (obfuscated name ge.d_2, AAR-only): p gets the id.
package ge

fun interface d_2 {
    fun p(id: java.util.UUID)
}
