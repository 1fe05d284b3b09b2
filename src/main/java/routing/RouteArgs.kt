package routing

import flow.Destination

/** Arguments of a navigation: the target (resolved to a destination) and the options. */
class RouteArgs(val target: Target, val options: RouteOptions) {
    /** A route text that resolves to its destination. */
    class Target(private val route: String) {
        fun resolve(): Destination = Destination(route)
    }
}
