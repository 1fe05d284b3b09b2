package app.components

import app.checkout.ContentSlot
import app.checkout.OfferWithSize
import sizing.ItemLayout

/** The functions MediaUtils2 maps components to their sizes with. */
object ComponentSizes {
    /** A component's own size. */
    @JvmField
    val TO_SIZE: (OfferWithSize) -> ItemLayout = { it.size }

    /** The sizes of a slot's components, in order. */
    @JvmField
    val TO_SIZES: (ContentSlot) -> Sequence<ItemLayout> = { slot -> slot.components.asSequence().map { it.size } }
}
