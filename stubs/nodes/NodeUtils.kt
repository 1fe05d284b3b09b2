// Stand-in for Compose UI's node helpers (AAR-only): no layout runs here, so relayout, remeasure and update requests are
// dropped, and a composition local reads its default.
package nodes

import androidx.compose.runtime.CompositionLocal

object NodeUtils {
    @JvmStatic
    fun readLocal(node: Any, local: CompositionLocal<*>): Any? = local.defaultValue()

    @JvmStatic
    fun requestRelayout(node: Any) {
    }

    @JvmStatic
    fun requestRemeasure(node: Any) {
    }

    @JvmStatic
    fun requestUpdate(node: Any) {
    }
}
