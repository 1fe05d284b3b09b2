package performance

// The TLS handshake of a resource load, in nanoseconds.
data class Ssl(val duration: Long, val start: Long)
