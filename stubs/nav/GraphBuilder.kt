// Stand-in for Compose Navigation's NavGraphBuilder under the name nav.GraphBuilder (AAR-only): keeps the screens
// registered on it, by route, in order; nothing navigates here.
package nav

class GraphBuilder {
    /** One screen: its route pattern, arguments, transitions (null when not set) and content. */
    class Screen(
        @JvmField val route: String,
        @JvmField val arguments: List<*>,
        @JvmField val enter: Any?,
        @JvmField val exit: Any?,
        @JvmField val popEnter: Any?,
        @JvmField val popExit: Any?,
        @JvmField val content: Any?,
    )

    @JvmField
    val screens: MutableList<Screen> = ArrayList()

    fun screen(route: String): Screen? = screens.firstOrNull { it.route == route }
}
