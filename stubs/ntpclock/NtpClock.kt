// Stand-in for the time-sync library's clock (outside code, AAR-only): the sync service and the local clock it falls
// back on.
package ntpclock

class NtpClock(@JvmField val service: ntpsync.NtpSyncService, @JvmField val localClock: timesource.SystemClockSource)
