package pagedata

/** One event in a paged list's load history. */
open class LoadEvent
