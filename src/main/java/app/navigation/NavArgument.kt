package app.navigation

/** A named navigation argument. */
data class NavArgument(val name: String, val argument: NavArgumentSpec)
