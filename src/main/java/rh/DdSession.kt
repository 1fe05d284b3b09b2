package rh

/** The session block of an event: the same value as app.events.DdSession. */
typealias DdSession = app.events.DdSession
