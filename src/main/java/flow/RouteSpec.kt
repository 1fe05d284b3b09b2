package flow

import routing.RouteOptions

/** A destination with the options to reach it. */
class RouteSpec(private val destination: Destination, private val options: RouteOptions) {
    fun destination(): Destination = destination

    fun options(): RouteOptions = options
}
