package events

/** Hands UI events to their handler. */
class EventDispatcher(val onEvent: (EventPayload) -> Unit)
