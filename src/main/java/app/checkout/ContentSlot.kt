package app.checkout

import app.components.CornerRadii
import app.components.StackShape

/** A paywall component's content slot (the stack a page or container shows): the components it stacks, and its shape. */
open class ContentSlot(
    @JvmField val components: List<OfferWithSize> = emptyList(),
    @JvmField val shape: StackShape = StackShape.RECTANGLE,
) {
    /** The same stack with its corners replaced by corners. */
    fun withCorners(corners: CornerRadii): ContentSlot = ContentSlot(components, StackShape(corners))
}
