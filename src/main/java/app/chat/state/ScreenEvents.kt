package app.chat.state

/** Asks the conversation screen to reset what it shows (scroll and one-shot state) once. */
object ResetEvent

/** A one-shot marker the conversation screen's pending-events flow receives. */
class PendingEventRecord
