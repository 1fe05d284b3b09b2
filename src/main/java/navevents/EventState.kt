package navevents

/** The state of a dispatch in progress: the event it is at. */
data class EventState(@JvmField val event: NavEvent)
