package app.content.slots

/** A section of a paywall's content: the component stack it lays out. */
open class ContentSection(@JvmField val components: List<Any?> = emptyList())
