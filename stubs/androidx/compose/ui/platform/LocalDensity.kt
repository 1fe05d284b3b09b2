// Stand-in for Compose UI's LocalDensity (AAR-only): the local a3.w1_2.h, the density of the hosting context's
// display, or 1 without one.
package androidx.compose.ui.platform

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Density

object LocalDensity {
    val current: Density
        @Composable get() = a3.w1_2.h.current
}
