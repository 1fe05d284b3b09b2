package logs

/** Who a logged message is for. */
enum class Audience { USER, MAINTAINER, TELEMETRY }
