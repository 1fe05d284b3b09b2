// Stand-in for Compose foundation's drag dispatch as the gestures name it (AAR-only): hands a delta to a node.
package reflect

object Dispatch {
    @JvmStatic
    fun dispatchTo(node: (Float) -> Unit, delta: Float) {
        node(delta)
    }
}
