// Stand-in for Compose foundation's size modifiers under the name app.sizing.SizeModifier (AAR-only): Fill is
// the modifier that fills the whole space given, fillWidth the one that fills its width; fillMaxWidth and heightIn add
// those constraints to a modifier (heightIn's last argument is the default mask of the original call).
package app.sizing

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

object SizeModifier {
    @JvmField
    val Fill: Modifier = Modifier.fillMaxSize()

    @JvmField
    val fillWidth: Modifier = Modifier.fillMaxWidth()

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): a2.q = a2.c.a(modifier, Modifier.fillMaxWidth(fraction))

    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): a2.q =
        a2.c.a(modifier, Modifier.with("heightIn", min, max))
}
