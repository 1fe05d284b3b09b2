package app.state

/** A value a screen shows, and whether it is still loading. */
data class ValueState(@JvmField val value: Any?, @JvmField val loading: Boolean = false)
