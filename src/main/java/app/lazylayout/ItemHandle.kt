package app.lazylayout

/** A handle on a lazy list item, held while the item is composed (null once let go). */
class ItemHandle(@JvmField var item: Any?)
