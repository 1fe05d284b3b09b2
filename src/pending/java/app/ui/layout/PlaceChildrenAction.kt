/*
 * Places each measured child during layout. A child's main-axis offset comes from sizes at the
 * same index, and its cross-axis offset comes from the arrangement's alignment.
 */
package app.ui.layout

import app.compose4.ApplierNode
import app.compose4.LayoutDirectionSource
import app.compose4.Placeable
import app.coroutine3.Orientation

class PlaceChildrenAction(
    val measurables: List<Placeable>,
    val arrangement: ArrangementUtils,
    val spacing: Int,
    val measureScope: LayoutDirectionSource,
    val orientation: Orientation,
    val sizes: IntArray
) : (ApplierNode) -> Unit {
    override fun invoke(scope: ApplierNode) {
        measurables.forEachIndexed { index, item ->
            val position = when (val arrangement = this.arrangement) {
                is HorizontalArrangement -> arrangement.alignment.align(item.height, this.spacing)
                is VerticalArrangement -> arrangement.alignment.align(item.width, this.spacing, this.measureScope.layoutDirection)
            }
            // With Horizontal orientation, sizes[index] is x and the aligned value is y; otherwise
            // the two swap. sizes needs at least as many entries as measurables, or indexing
            // fails.
            val x = if (this.orientation == Orientation.Horizontal) sizes[index] else position
            val y = if (this.orientation == Orientation.Horizontal) position else sizes[index]
            scope.place(item, x, y, 0f)
        }
    }
}
