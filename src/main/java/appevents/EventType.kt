package appevents

/** The kind of events a bundle sent to the remote event service carries; [eventName] goes in its "event" key. */
enum class EventType(val eventName: String) {
    CUSTOM_APP_EVENTS("CUSTOM_APP_EVENTS")
}
