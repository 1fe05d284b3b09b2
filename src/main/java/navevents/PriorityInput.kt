package navevents

/** An input registered at a priority: 0 (overlay, served first) or 1 (default). */
open class PriorityInput : EventInput()
