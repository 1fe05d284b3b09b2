package events

/** What a UI event carries to its handler. */
interface EventPayload
