package app.events

// The parts of a largest-contentful-paint time, in nanoseconds.
data class LcpSubParts(val loadDelay: Long, val loadTime: Long, val renderDelay: Long)
