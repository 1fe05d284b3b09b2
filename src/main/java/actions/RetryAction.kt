package actions

import upload.EventUploader

/**
 * A retry picked by kind; kind 2 asks the uploader for a new pass, or, once the retry policy's
 * attempts reach its maximum, for the back-off pause.
 */
class RetryAction(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        else -> {
            val uploader = target as EventUploader
            val reached = uploader.retryPolicy.attempts.get() >= uploader.retryPolicy.maxRetries
            uploader.signal(if (reached) EventUploader.MAX_RETRIES_REACHED else "retry")
        }
    }
}
