package flow

/** A screen a route leads to, by its route text. */
class Destination(val route: String)
