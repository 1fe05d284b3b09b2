// Stand-in for Compose foundation's LimitedWindowInsets (AAR-only) under the name app.foundation.LimitedInsets: the
// insets limited to the given sides (WindowInsets.only).
package app.foundation

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

fun LimitedInsets(insets: WindowInsets, sides: Int): WindowInsets = insets.only(WindowInsetsSides(sides))
