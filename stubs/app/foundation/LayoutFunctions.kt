// Stand-in for Compose foundation's window-insets padding (AAR-only) under the name app.foundation.LayoutFunctions: pads
// the modifier by the given insets (windowInsetsPadding).
package app.foundation

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

object LayoutFunctions {
    fun insetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}
