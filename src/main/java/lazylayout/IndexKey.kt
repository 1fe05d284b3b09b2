package lazylayout

/** The key of a lazy-layout item that has no key of its own: its index. */
data class IndexKey(@JvmField val index: Int)
