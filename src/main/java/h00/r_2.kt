package h00

// What opening a conversation needs: which one (null for a new one), the message to start with, whether the app opened
// it rather than the user, and the article it was started from.
data class r_2(
    @JvmField val a: String?,
    @JvmField val b: String,
    @JvmField val c: Boolean,
    @JvmField val d: String? = null,
    @JvmField val e: String? = null,
)
