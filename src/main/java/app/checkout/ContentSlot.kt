package app.checkout

/** A paywall component's content slot (the stack a page or container shows): the components it stacks. */
open class ContentSlot(@JvmField val components: List<OfferWithSize> = emptyList())
