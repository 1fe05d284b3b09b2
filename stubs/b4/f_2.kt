// Stand-in for Compose UI window's dialog measure policy (obfuscated name b4.f_2, AAR-only): b measures each child
// with the incoming constraints, takes the largest width and height (at least the minimum) and places every child at
// the top start.
package b4

import androidx.compose.ui.layout.MeasurePolicy

object f_2 {
    @JvmField
    val b: MeasurePolicy = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = maxOf(constraints.minWidth, placeables.maxOfOrNull { it.width } ?: 0)
        val height = maxOf(constraints.minHeight, placeables.maxOfOrNull { it.height } ?: 0)
        layout(width, height) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}
