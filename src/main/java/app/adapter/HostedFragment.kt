package app.adapter

/** A fragment hosted in a container: fragmentId its view id (0 when it has none). */
open class HostedFragment(@JvmField val fragmentId: Int)
