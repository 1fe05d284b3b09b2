// Stand-in for Compose foundation's scroll orientation and fling behaviour (AAR-only): no flings happen here.
package androidx.compose.foundation.gestures

import androidx.compose.runtime.Composable

enum class Orientation { Vertical, Horizontal }

interface FlingBehavior

object ScrollableDefaults {
    private val noFling = object : FlingBehavior {}

    @Composable
    fun flingBehavior(): FlingBehavior = noFling
}
