// Stand-in for a Play services client provider (AAR-only): makes the client.
package unnamed

fun interface ClientProvider {
    fun invoke(): Any?
}
