package status

/** Nothing has loaded yet. */
object InitialStatus
