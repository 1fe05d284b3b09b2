package rh

// The resource an error came from: its HTTP method (1..9), status code, URL and, when known, its provider.
data class l1_2(
    @JvmField val a: Int,
    @JvmField val b: Long,
    @JvmField val c: String,
    @JvmField val d: y3_2?,
)
