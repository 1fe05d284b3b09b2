package app.text

/** How a container sizes itself: its width and height specs (null to keep the slot's own). */
class ItemLayoutSpec(@JvmField val width: Any?, @JvmField val height: Any?)

/** A container's layout: its size spec and the slot's variant. */
class ItemLayout(@JvmField val spec: ItemLayoutSpec, @JvmField val variant: Any?)
