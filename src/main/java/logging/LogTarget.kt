package logging

/** Where an SDK log line goes: the app's logcat, the maintainers' logcat, or telemetry. */
enum class LogTarget {
    USER,
    MAINTAINER,
    TELEMETRY
}
