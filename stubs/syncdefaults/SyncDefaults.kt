// Stand-in for the time-sync library's default intervals (outside code), in milliseconds.
package syncdefaults

object SyncDefaults {
    @JvmField
    val retryIntervalMs = 60_000L

    @JvmField
    val minWaitTimeBetweenSyncMs = 60_000L
}
