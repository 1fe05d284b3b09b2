package upload

import channels.ReceiveQueue
import handling.ResponseHandler
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Uploads stored event files when signalled: each signal lists the stored files and sends each
 * one's content as a request; the response handler says whether to retry. The upload body itself
 * is the app's suspend body (androidx.lifecycle.p0_2 case 5) reading uploadSignals.
 */
class EventUploader(
    @JvmField val config: Config,
    @JvmField val storage: Storage,
    @JvmField val requestFactory: RequestFactory,
    @JvmField val responseHandler: Lazy<ResponseHandler>,
    @JvmField val retryPolicy: RetryPolicy,
) {
    private val signals = Channel<Any?>(Channel.UNLIMITED)

    @JvmField
    val uploadSignals = ReceiveQueue(signals)

    /** Asks for an upload pass; MAX_RETRIES_REACHED pauses uploads for a back-off first. */
    fun signal(signal: String) {
        signals.trySend(signal)
    }

    /** Where uploads run, what they log to, and the key sent with them. */
    class Config(@JvmField val ioDispatcher: CoroutineContext, private val logger: Logger, @JvmField val credentials: Credentials) {
        fun logger(): Logger = logger
    }

    interface Logger {
        fun warn(message: String)

        fun debug(message: String)

        fun error(message: String, error: Throwable?)
    }

    fun interface Credentials {
        fun value(): String
    }

    /** The stored event files (by name), their reader, and the flush of pending writes. */
    interface Storage {
        val reader: Reader

        fun eventFiles(): List<String>

        fun flush()
    }

    /** Reads a stored file's content with the caller's continuation; a missing file throws FileNotFoundException. */
    interface Reader {
        fun read(name: String, continuation: Continuation<Any?>): Any?
    }

    fun interface RequestFactory {
        fun build(content: String, key: String): Any?
    }

    /**
     * How often a failed upload is tried again: retry waits (doubling from baseDelayMillis per
     * attempt), counts the attempt and runs the retry action.
     */
    class RetryPolicy(@JvmField val maxRetries: Int, private val baseDelayMillis: Long) {
        @JvmField
        val attempts = AtomicInteger(0)

        fun retry(action: Function0<Any?>, continuation: Continuation<Any?>): Any? =
            (suspend {
                kotlinx.coroutines.delay(baseDelayMillis shl attempts.get().coerceAtMost(20))
                attempts.incrementAndGet()
                action.invoke()
            }).startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        const val MAX_RETRIES_REACHED = "#!maxRetryAttemptReached"
    }
}
