package routing

/** Options of a navigation: whether to replace the current screen and clear the stack above the destination. */
class RouteOptions(val replace: Boolean = false, val clearTop: Boolean = false)
