package rh

/** How many times an error happened, as the RUM error event's count holds it. */
class v(@JvmField val count: Long)
