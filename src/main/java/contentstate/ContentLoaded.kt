package contentstate

/** The content loaded: its items, in display order. */
class ContentLoaded(@JvmField val items: List<Any?>)
