package sync

/** The object a group of fields is guarded by (synchronized on). */
class SyncLock
