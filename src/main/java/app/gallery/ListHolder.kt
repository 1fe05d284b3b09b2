package app.gallery

/** A media picker dialog's content: the items it shows, in order. */
open class ListHolder(@JvmField val items: List<*>)
