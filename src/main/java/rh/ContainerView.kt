package rh

/** The view that contains the one an event happened in: its id. */
data class ContainerView(@JvmField val id: String)
