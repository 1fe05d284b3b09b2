package app.coroutine

/** One event handed to an event dispatcher's listeners: its name and its values. */
class Payload(@JvmField val name: String, @JvmField val values: Map<String, Any?>)
