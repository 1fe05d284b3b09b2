package app.checkout

/** One page of a pager: the content slot it shows. */
open class PageEntry(@JvmField val content: ContentSlot)
