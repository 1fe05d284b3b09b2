package state

/**
 * One state of a store, as values by name.
 */
class StateSnapshot(@JvmField val values: MutableMap<String, Any?> = HashMap())
