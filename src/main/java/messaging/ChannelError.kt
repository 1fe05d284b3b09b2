package messaging

/** An error answered on a platform channel: its code, message and extra details (describeError hands on the three). */
class ChannelError(@JvmField val code: String, message: String?, @JvmField val extra: Any?) : Throwable(message)
