package callbacks

import app.config2.AppConfigRepository

/**
 * Told when a job ends, by kind. Kind 6: AppConfigRepository's start-up load ended, so its job completes (with the
 * load's failure, when it failed).
 */
class CompletionCallback(@JvmField val owner: Any?, @JvmField val kind: Int) : (Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        when (kind) {
            else -> {
                val job = (owner as AppConfigRepository).job as kotlinx.coroutines.CompletableDeferred<Any?>
                if (cause == null) job.complete(Unit) else job.completeExceptionally(cause)
            }
        }
    }
}
