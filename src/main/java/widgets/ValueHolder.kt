package widgets

/** Hands out one value when asked. */
class ValueHolder(@JvmField val value: Any?)
