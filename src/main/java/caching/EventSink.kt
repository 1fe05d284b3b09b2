package caching

/** Where the logging fallback hands events; ElementUtils only holds one (nothing is sent to it). */
class EventSink
