package features

/** A feature registered on a core; it keeps the events sent to it for its writer. */
class RegisteredFeature(val featureName: String) {
    val events = ArrayList<Any?>()

    fun sendEvent(event: Any?) {
        synchronized(events) { events.add(event) }
    }
}
