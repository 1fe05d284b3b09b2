/*
 * Wraps a State and, on each call, reads its current value and converts it as `kind` selects. The
 * result is a float, an Offset rebuilt from its packed value, a check for a positive value, or a
 * filtered list of back-stack entries.
 */
package survey.ui2

import geometry.Offset
import java.util.ArrayList
import navigation.BackStackEntry
import k1.State
import selection.offsetVectorConverter

class DerivedStateReader(
    val state: State<*>,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        val kind = this.kind
        val state = this.state
        when (kind) {
            0 -> return (state.value as Number).toFloat()
            1 -> {
                val packed = (state.value as Offset).packedValue
                return Offset(packed)
            }
            2 -> {
                val converter = offsetVectorConverter
                val packed = (state.value as Offset).packedValue
                return Offset(packed)
            }
            // Kinds 3 and 4 give true only above zero; for example, 0.0 gives false and 0.5 gives
            // true.
            3 -> return (state.value as Number).toFloat() > 0.0f
            4 -> return (state.value as Number).toFloat() > 0.0f
            else -> {
                // Builds a new list on each call and keeps the entries in their original order.
                val entries = state.value as List<*>
                val list = ArrayList<Any?>()
                for (entry in entries) {
                    // keep only entries whose destination is handled by the "composable" navigator
                    if ((entry as BackStackEntry).destination.navigatorName == "composable") {
                        list.add(entry)
                    }
                }
                return list
            }
        }
    }
}
