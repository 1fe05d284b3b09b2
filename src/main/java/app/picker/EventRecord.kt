package app.picker

/** What the picker's button shows: its text. */
open class EventRecord(@JvmField val text: String)
