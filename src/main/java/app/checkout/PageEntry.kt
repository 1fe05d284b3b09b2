package app.checkout

/** One page of a pager: the content slot it shows. */
class PageEntry(@JvmField val content: ContentSlot)
