// Stand-in for Compose foundation's draggable node as the gestures name it (AAR-only): node takes the deltas,
// deltaFor gives the delta it is handed for a change along the axis (the same here).
package reflect

class Scroller(val node: (Float) -> Unit) {
    fun deltaFor(change: Float): Float = change
}
