package app.events

/** An event a conversation shows. Its callers only hand it on to the composable that shows it. */
open class Event
