// Stand-in for Compose foundation's fillMaxSize modifier under the name app.sizing.SizeModifier (AAR-only): Fill is
// the modifier that fills the whole space given.
package app.sizing

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

object SizeModifier {
    @JvmField
    val Fill: Modifier = Modifier.fillMaxSize()
}
