package actions

/** A link's target (its route or address) and the value handed on with it. */
data class LinkItem(val target: Any, val value: Any?)
