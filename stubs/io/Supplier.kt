// Stand-in for Firebase components' Provider (AAR-only): hands out a value (or null) on each get.
package io

fun interface Supplier {
    fun get(): Any?
}
