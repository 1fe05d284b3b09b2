package results

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/** Kind 1: on each placement, the flag follows whether the hosting view is shown. */
class PositionCallback(private val kind: Int, private val view: View, private val flag: MutableState<Boolean>) :
    (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        when (kind) {
            1 -> {
                val shown = view.isShown
                if (flag.value != shown) flag.value = shown
            }
            else -> error("unknown kind $kind")
        }
    }
}
