// Stand-ins for the time-sync library's sync service and its helpers (outside code, AAR-only). No sync runs here (no
// run may reach a time server): syncInBackground does nothing.
package ntpsync

class NtpHelper

class NtpSyncService(
    @JvmField val client: sntpclient.NtpRequestClient,
    @JvmField val clock: timesource.SystemClockSource,
    @JvmField val cache: Any?,
    @JvmField val listener: Any?,
    @JvmField val hosts: List<String>,
    @JvmField val requestTimeoutMs: Long,
    @JvmField val minWaitTimeBetweenSyncMs: Long,
    @JvmField val cacheExpirationMs: Long,
    @JvmField val maxResponseTimeMs: Long
) {
    fun syncInBackground() {}
}
