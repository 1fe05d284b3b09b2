package iy

/**
 * A help centre collection as the API gives it: a its icon address (empty without one), b its id, c its title, d its
 * summary, e how many articles it holds.
 */
data class c_2(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: String,
    @JvmField val d: String?,
    @JvmField val e: Int,
)
