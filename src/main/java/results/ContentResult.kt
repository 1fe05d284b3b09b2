package results

/** Loaded content: its items by id. */
class ContentResult(@JvmField val items: Map<String, Any?>)
