// Stand-in for a Compose value supplier (AAR-only): gives the current value.
package runtime

fun interface ValueSupplier {
    fun invoke(): Any?
}
