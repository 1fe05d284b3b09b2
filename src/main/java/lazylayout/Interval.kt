package lazylayout

/** size items of a lazy layout starting at index start. */
class Interval(@JvmField val start: Int, @JvmField val size: Int, @JvmField val content: ItemContent)
