package delays

/** The uploader's delay bounds (ms). */
class DelayRange(val minDelay: Long, val maxDelay: Long)
