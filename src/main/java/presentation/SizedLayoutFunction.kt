/*
 * A measure function that measures the single child with the incoming constraints and reports
 * exactly the child's size. The child is placed at the top-left corner and no alignment lines are
 * given.
 */
package presentation

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object SizedLayoutFunction : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val size = measurable.measure(constraints)
        return scope.layout(size.width, size.height, emptyMap()) { size.place(0, 0) }
    }
}
