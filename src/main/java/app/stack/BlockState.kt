package app.stack

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.PercentCornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.checkout.ContentSlot
import app.components.DpCornerRadii
import app.components.PercentCornerRadii
import app.components.StackShape
import app.layout.ItemLayout
import app.style.StackBadge
import styles.BorderStyles
import styles.ColorStyles
import styles.ShadowStyles

/**
 * A paywall stack as it is drawn: whether it shows, its size (null: as its content), its badge, whether it pads
 * itself by the system bars at its top or bottom, its decoration (border, shadow and background, each optional), its
 * margin outside the decoration and padding inside it, and its shape (shapeSpec, the corners it was given).
 */
class BlockState(
    @JvmField val visible: Boolean = true,
    @JvmField val size: ItemLayout? = null,
    @JvmField val badge: StackBadge? = null,
    @JvmField val applyTopInsets: Boolean = false,
    @JvmField val applyBottomInsets: Boolean = false,
    @JvmField val border: BorderStyles? = null,
    @JvmField val shadow: ShadowStyles? = null,
    @JvmField val background: ColorStyles? = null,
    @JvmField val margin: PaddingValues = PaddingValues(Dp(0f)),
    @JvmField val padding: PaddingValues = PaddingValues(Dp(0f)),
    @JvmField val shapeSpec: StackShape = StackShape.RECTANGLE,
) {
    /** The shape the corners give: leading corners are the start ones, trailing the end ones. */
    val shape: Shape
        get() = when (val corners = shapeSpec.corners) {
            is DpCornerRadii -> RoundedCornerShape(
                CornerSize(Dp(corners.topLeading.toFloat())), CornerSize(Dp(corners.topTrailing.toFloat())),
                CornerSize(Dp(corners.bottomTrailing.toFloat())), CornerSize(Dp(corners.bottomLeading.toFloat())),
            )
            is PercentCornerRadii -> RoundedCornerShape(
                PercentCornerSize(corners.topLeading.toFloat()), PercentCornerSize(corners.topTrailing.toFloat()),
                PercentCornerSize(corners.bottomTrailing.toFloat()), PercentCornerSize(corners.bottomLeading.toFloat()),
            )
        }

    companion object {
        /** A slot's state: its badge, insets, padding and shape; the rest stays at the plain defaults. */
        @JvmStatic
        fun of(slot: ContentSlot): BlockState = BlockState(
            badge = slot.badge, applyTopInsets = slot.applyInsets, applyBottomInsets = slot.applyInsets,
            padding = slot.padding ?: PaddingValues(Dp(0f)), shapeSpec = slot.shape,
        )
    }
}
