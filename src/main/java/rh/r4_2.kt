package rh

// The application an event belongs to: its id and, when known, its current locale.
data class r4_2(
    @JvmField val a: String,
    @JvmField val b: String?,
)
