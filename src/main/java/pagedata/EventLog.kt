package pagedata

/** A paged list's load events, oldest first. */
class EventLog {
    private val events = ArrayList<LoadEvent>()

    fun add(event: LoadEvent) {
        synchronized(events) { events.add(event) }
    }

    fun events(): List<LoadEvent> = synchronized(events) { ArrayList(events) }
}
