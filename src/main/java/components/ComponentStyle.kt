/*
 * Holds the resolved look of a two-sided component: whole-component padding, margin and shape as
 * Compose types, weight as a float, nullable background, border and shadow styles, and one
 * SideStyle per side whose sizes and corner radius stay null when unset.
 */
package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import styles.BorderStyles
import styles.ColorStyles
import styles.ShadowStyles

/** A two-sided component's styles, made from a ComponentSpec. */
class ComponentStyle(
    @JvmField val component: String,
    @JvmField val weight: Float,
    @JvmField val padding: PaddingValues,
    @JvmField val margin: PaddingValues,
    @JvmField val background: ColorStyles?,
    @JvmField val shape: Shape,
    @JvmField val border: BorderStyles?,
    @JvmField val shadow: ShadowStyles?,
    @JvmField val first: SideStyle,
    @JvmField val second: SideStyle,
)

/** One side's styles. */
class SideStyle(
    val width: Dp?,
    val height: Dp?,
    @JvmField val color: ColorStyles,
    @JvmField val secondaryColor: ColorStyles?,
    val cornerRadius: Dp?,
)

/**
 * Shared fallback values, held as a single object.
 */
object ComponentDefaults {
    /** The shape of a component that names none. */
    @JvmField
    val shape: Shape = RoundedCornerShape(8.dp)
}
