package status

/** The conversation is open and active. */
object ActiveStatus
