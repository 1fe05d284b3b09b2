// Stand-in for Compose UI's layout node depth comparator (AAR-only): deeper nodes first, so a walk from the end of a
// sorted array reaches the shallowest first.
package node

object DepthOrder {
    @JvmField
    val comparator: Comparator<Any?> = Comparator { a, b -> ((b as UiNode?)?.depth ?: 0).compareTo((a as UiNode?)?.depth ?: 0) }
}
