// Stand-in for the purchases SDK's paywall validation results (obfuscated names ju.a0_2, ju.z_2, ju.y_2, ju.d_2,
// AAR-only): a result is a value (z_2) or the errors found (y_2); a is what it holds. d_2 is a list that is never empty:
// its first element, then the rest (a all of them).
package ju

sealed class a0_2 {
    abstract val a: Any?
}

data class z_2(override val a: Any?) : a0_2()

data class y_2(override val a: Any?) : a0_2()

data class d_2(@JvmField val head: Any?, @JvmField val tail: List<*>) : AbstractList<Any?>() {
    override val size: Int get() = tail.size + 1

    override fun get(index: Int): Any? = if (index == 0) head else tail[index - 1]

    /** All its elements, as a list. */
    val a: List<Any?> get() = this
}
