package staggered

/** An item of a staggered grid at index that spans lanes, with the gaps it leaves per lane (or null). */
class SpannedItem(@JvmField val index: Int, @JvmField var gaps: IntArray?)
