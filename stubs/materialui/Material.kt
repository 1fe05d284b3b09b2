// Stand-in for Compose Material's focus-aware node and ripple colour source (AAR-only).
package materialui

/** Gives the ripple colour when invoked. */
fun interface ColorSource {
    fun invoke(): Long
}

class FocusAwareNode {
    @JvmField
    var focused: Boolean = false

    @JvmField
    var refreshes: Int = 0

    fun refreshFocusState() {
        refreshes++
    }
}
