package components

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import styles.BorderSpec
import styles.ColorSpec
import styles.ShadowSpec
import styling.Spacing

/**
 * A two-sided component as described (a switch's on and off sides, say): its kind, the look of each side, and
 * the whole component's background, border, shadow, weight, padding, margin and shape.
 */
class ComponentSpec(
    @JvmField val component: String,
    @JvmField val first: SideSpec,
    @JvmField val second: SideSpec,
    @JvmField val backgroundColor: ColorSpec? = null,
    @JvmField val border: BorderSpec? = null,
    @JvmField val shadow: ShadowSpec? = null,
    @JvmField val sizeValue: Number? = null,
    @JvmField val padding: Spacing? = null,
    @JvmField val margin: Spacing? = null,
    @JvmField val shape: Shape? = null,
)

/** One side of a two-sided component: its size, colours and corner radius. */
class SideSpec(
    val width: Dp?,
    val height: Dp?,
    @JvmField val color: ColorSpec,
    @JvmField val secondaryColor: ColorSpec? = null,
    val cornerRadius: Dp? = null,
)
