// Stand-in for Compose UI's measuring API and layout modifier (AAR-only): nothing is measured here; a layout modifier
// keeps its measure block in the chain, where whoever lays out can run it. Layout runs its content;
// SubcomposeLayout measures nothing.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

abstract class Placeable(val width: Int, val height: Int) {
    abstract class PlacementScope {
        fun Placeable.place(x: Int, y: Int) {
        }
    }
}

interface Measurable {
    fun measure(constraints: Constraints): Placeable
}

interface MeasureResult {
    val width: Int
    val height: Int

    fun placeChildren()
}

interface MeasureScope {
    /** With alignment lines: this stand-in keeps none, so it lays out as the three-argument form does. */
    fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<Any, Int>,
        placementBlock: Placeable.PlacementScope.() -> Unit,
    ): MeasureResult = layout(width, height, placementBlock)

    fun layout(width: Int, height: Int, placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult =
        object : MeasureResult {
            override val width = width
            override val height = height

            override fun placeChildren() {
                object : Placeable.PlacementScope() {}.placementBlock()
            }
        }
}

data class LayoutElement(val measure: MeasureScope.(Measurable, Constraints) -> MeasureResult) : Modifier.Element

fun Modifier.layout(measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier = this then LayoutElement(measure)

/** How a layout measures its children and places them. */
fun interface MeasurePolicy {
    fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult
}

/** Lays out content with measurePolicy; nothing is measured here, so the content just runs. */
@androidx.compose.runtime.Composable
fun Layout(content: @androidx.compose.runtime.Composable () -> Unit, modifier: Modifier = Modifier, measurePolicy: Any? = null) {
    content()
}

/** A measure scope that can compose a slot's content on demand. */
interface SubcomposeMeasureScope : MeasureScope {
    fun subcompose(slotId: Any?, content: @androidx.compose.runtime.Composable () -> Unit): List<Measurable>
}

/** Lays out slots composed while measuring; nothing is measured here. */
@androidx.compose.runtime.Composable
fun SubcomposeLayout(modifier: Modifier = Modifier, measurePolicy: SubcomposeMeasureScope.(Constraints) -> MeasureResult) {
}

/** Where a laid-out element sits; nothing is laid out here. */
interface LayoutCoordinates

/** Calls onGloballyPositioned once the element is laid out; kept on the modifier. */
fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    this then OnPositionedElement(onGloballyPositioned)

data class OnPositionedElement(val onGloballyPositioned: (LayoutCoordinates) -> Unit) : Modifier.Element
