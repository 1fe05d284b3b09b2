package rh

// The sampling configuration sent with telemetry: the session rate, the optional replay, profiling and trace rates,
// and the experimental replay features.
data class b3(
    @JvmField val a: Number,
    @JvmField val b: Number?,
    @JvmField val c: Number?,
    @JvmField val d: Number?,
    @JvmField val e: List<String>?,
)
