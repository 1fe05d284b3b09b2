package rh

// The view an action happened on: its id and URL, where it was reached from, its name and whether it was in front.
data class f_2(
    @JvmField val a: String,
    @JvmField val b: String?,
    @JvmField val c: String,
    @JvmField val d: String?,
    @JvmField val e: Boolean?,
)
