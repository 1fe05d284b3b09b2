package app.format

/** A titled group of items a screen shows as one row. */
open class Section(@JvmField val title: String?, @JvmField val items: List<Any?>)
