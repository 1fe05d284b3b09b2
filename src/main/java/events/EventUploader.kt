/*
 * Keeps one process-wide upload configuration: initialize stores token, application id and
 * endpoint and starts a fresh transformed-event list, while the counter and status-code sets are
 * shared mutable fields.
 */
package events

import deferred.DeferredMessage
import sdk.BackgroundExecutors

private data class EventContext(val token: String, val applicationId: String, val endpoint: String)

internal object EventUploader {
    private var context: EventContext? = null
    lateinit var transformedEvents: MutableList<Any?>
    internal var pendingCount = 0
    internal val successCodes = hashSetOf(200, 202)
    internal val retryCodes = hashSetOf(503, 504, 429)

    fun initialize(
        token: String,
        applicationId: String,
        endpoint: String
    ) {
        // Reading the instance only forces its initialization; the value is discarded.
        DeferredMessage.instance
        // waits until no other thread holds the executor lock
        synchronized(BackgroundExecutors.lock) {}
        context = EventContext(token, applicationId, endpoint)
        // Being lateinit, this list throws if read before initialize runs.
        transformedEvents = mutableListOf()
    }
}
