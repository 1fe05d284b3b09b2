package app.style

import app.components.StyleComponent
import app.layout.ItemLayout

/** A block of content as a paywall styles it: its size, and whether its content is clipped to its shape. */
class ContentBlock(override val size: ItemLayout, @JvmField val clip: Boolean) : StyleComponent
