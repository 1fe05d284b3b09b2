package app.checkout

import sizing.ItemLayout

// The paywall's container components as their sizes are gathered (MediaUtils2.getBounds): a container has child
// components, a decorator wraps one component and takes its size.

/** A component laid out of child components; its own size is size. */
open class OfferContainer(@JvmField val components: List<OfferWithSize>, @JvmField val size: ItemLayout) : OfferWithSize {
    override fun getSize(): ItemLayout = size
}

/** A collection (a carousel's pages) of components. */
class OfferCollection(components: List<OfferWithSize>, size: ItemLayout) : OfferContainer(components, size)

/** A group of components shown together. */
class OfferGroup(components: List<OfferWithSize>, size: ItemLayout) : OfferContainer(components, size)

/** A text component with inline child components. */
class OfferText(components: List<OfferWithSize>, size: ItemLayout) : OfferContainer(components, size)

/** A price component with the components it is drawn from. */
class OfferPrice(components: List<OfferWithSize>, size: ItemLayout) : OfferContainer(components, size)

/** A spaced row or column of components. */
class OfferSpacing(components: List<OfferWithSize>, size: ItemLayout) : OfferContainer(components, size)

/** A component that wraps one other and is as large as it. */
open class OfferDecorator(@JvmField val component: OfferWithSize) : OfferWithSize {
    override fun getSize(): ItemLayout = component.size
}

class OfferWrapper(component: OfferWithSize) : OfferDecorator(component)

class OfferAlias(component: OfferWithSize) : OfferDecorator(component)

class OfferRef(component: OfferWithSize) : OfferDecorator(component)

class OfferHolder(component: OfferWithSize) : OfferDecorator(component)

class OfferLink(component: OfferWithSize) : OfferDecorator(component)

class OfferNode(component: OfferWithSize) : OfferDecorator(component)

class OfferBox(component: OfferWithSize) : OfferDecorator(component)

/** A component of up to three slots (header, body, footer), each a stack of components. */
class ComposeState(
    @JvmField val first: ContentSlot?,
    @JvmField val second: ContentSlot?,
    @JvmField val third: ContentSlot?,
    @JvmField val size: ItemLayout,
) : OfferWithSize {
    override fun getSize(): ItemLayout = size
}
