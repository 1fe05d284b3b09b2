package p00

// A received messenger push: its title, body, the link it opens (blank for none), its conversation and its instance id.
data class s_2(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: String,
    @JvmField val d: String?,
    @JvmField val e: String?,
)
