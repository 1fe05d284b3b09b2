package rh

/** The container an event's view sits in: that view and the source (an int 1..11) it came from. */
data class a2_2(@JvmField val view: ContainerView, @JvmField val source: Int)
