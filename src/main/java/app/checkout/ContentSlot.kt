package app.checkout

import androidx.compose.foundation.layout.PaddingValues
import app.components.CornerRadii
import app.components.StackShape
import app.style.StackBadge
import app.text.ItemLayout
import app.text.ItemLayoutSpec

/**
 * A paywall component's content slot (the stack a page or container shows): the components it stacks, its shape, its
 * layout (its size spec and variant), the padding inside it (null: none), its badge (null: none), and whether it pads
 * itself by the system bars at its top and bottom.
 */
open class ContentSlot(
    @JvmField val components: List<OfferWithSize> = emptyList(),
    @JvmField val shape: StackShape = StackShape.RECTANGLE,
    @JvmField val style: ItemLayout = ItemLayout(ItemLayoutSpec(null, null), null),
    @JvmField val padding: PaddingValues? = null,
    @JvmField val badge: StackBadge? = null,
    @JvmField val applyInsets: Boolean = false,
) {
    /** The same stack with its corners replaced by corners. */
    fun withCorners(corners: CornerRadii): ContentSlot = copy(shape = StackShape(corners))

    /** The same stack with the values given replaced. */
    fun copy(
        shape: StackShape = this.shape,
        style: ItemLayout = this.style,
        padding: PaddingValues? = this.padding,
        badge: StackBadge? = this.badge,
        applyInsets: Boolean = this.applyInsets,
    ): ContentSlot = ContentSlot(components, shape, style, padding, badge, applyInsets)
}
