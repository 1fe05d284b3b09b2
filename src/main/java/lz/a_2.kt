package lz

import androidx.compose.material3.Icon
import androidx.compose.ui.res.ResourcePainter

// Composable content by kind: kind 0 draws the icon of a drawable resource id.
class a_2(@JvmField val iconResId: Int, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> Icon(ResourcePainter(iconResId), null)
            else -> throw IllegalStateException("Unknown content $kind")
        }
        return Unit
    }
}
