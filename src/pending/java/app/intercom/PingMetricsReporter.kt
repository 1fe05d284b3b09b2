package app.intercom

import app.messaging3.Logger2
import app.messaging3.RequestHandler
import app.store.AppStateStore
import io.intercom.android.sdk.metrics.ops.OpsMetricTracker
import kotlinx.coroutines.flow.update
import java.util.UUID

class PingMetricsReporter(
    private val pingerProvider: Logger2,
    private val opsMetricTracker: OpsMetricTracker,
    private val hostAppStore: AppStateStore,
) {

    /**
     * Synchronized so that one ping's new-session reset and send do not interleave with another
     * ping.
     */
    @Synchronized fun sendPing(updateRequest: UserUpdateRequest, requestHandler: RequestHandler?) {
        // The start event is recorded even when the update is skipped just below.
        opsMetricTracker.trackEvent("start", "time-to-complete-ping-ms")

        // Nothing to send for a non-internal update without attributes
        if (!updateRequest.isInternalUpdate && updateRequest.attributes.isEmpty()) return

        // A new session marks the host app as in foreground and refetches config under a fresh
        // random source before sending.
        if (updateRequest.newSession) {
            hostAppStore.hostAppState.update { it.copy(isInBackground = false) }

            val source = UUID.randomUUID().toString()
            hostAppStore.appConfigRepository.clearCacheAndFetchAllWithSetSource(source)
        }

        pingerProvider.get().send(updateRequest, requestHandler)
    }
}
