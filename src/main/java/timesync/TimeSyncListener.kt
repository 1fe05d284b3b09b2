package timesync

/** Told how a time sync went: the offset found, or the failure. */
interface TimeSyncListener {
    fun onSynced(offsetMs: Long) {}

    fun onFailed(error: Throwable) {}
}
