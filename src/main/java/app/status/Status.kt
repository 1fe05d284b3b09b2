package app.status

/** Where a call stands: a message to show, a failure, idle, cancelled or completed. */
sealed class Status

class MessageStatus(@JvmField val message: String) : Status()

/** A failure: its message, its kind if known, and the throwable behind it. */
class ErrorStatus(@JvmField val message: String, @JvmField val kind: String?, @JvmField val throwable: Throwable?) : Status()

object IdleStatus : Status()

object CanceledStatus : Status()

object CompletedStatus : Status()
