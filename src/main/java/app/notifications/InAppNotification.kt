package app.notifications

/** A notice shown in the app: kind 1 is an error, with the failure that caused it. */
data class InAppNotification(@JvmField val kind: Int, @JvmField val error: Throwable?)
