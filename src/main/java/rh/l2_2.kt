package rh

// The view a long task happened on: its id, where it was reached from, its URL and its name.
data class l2_2(
    @JvmField val a: String,
    @JvmField val b: String?,
    @JvmField val c: String,
    @JvmField val d: String?,
)
