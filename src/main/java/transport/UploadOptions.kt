package transport

/** Where and how a feature's batches are sent: the intake endpoint and the first upload delay in milliseconds. */
class UploadOptions(@JvmField val endpoint: String, @JvmField val initialDelayMs: Long)
