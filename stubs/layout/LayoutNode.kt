// Stand-ins for a Compose text layout node and its result (AAR-only): the node takes each layout result, then hands it
// to its callback when it has one.
package layout

class LayoutResult

open class LayoutNode(@JvmField val layoutCallback: ((LayoutResult) -> Any?)?) {
    @JvmField var lastResult: LayoutResult? = null

    open fun onLayout(result: LayoutResult) {
        lastResult = result
    }
}
