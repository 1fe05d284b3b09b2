package logging

/** Who an SDK's own log line is for. */
enum class Audience { USER, MAINTAINER, TELEMETRY }
