package app.plugin.callback

/** A failure on an RTSP session, with its cause. */
class RtspError(cause: Throwable) : Exception(cause.message, cause)
