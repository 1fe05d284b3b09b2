// Stand-ins for the telemetry SDK's time-sync pieces (outside code, AAR-only): its NTP hosts, the sync listener that
// logs, and the time provider over the synced clock.
package ntp

enum class NtpServer(@JvmField val host: String) {
    NTP_0("0.pool.ntp.org"), NTP_1("1.pool.ntp.org"), NTP_2("2.pool.ntp.org"), NTP_3("3.pool.ntp.org")
}

class LoggingSyncListener(@JvmField val logger: ee.c_2, @JvmField val kind: Int)

class NtpTimeProvider(@JvmField val clock: ntpclock.NtpClock, @JvmField val logger: ee.c_2)
