package app.ui4

class CacheKeyPair(
    val key: FontKey,
    val owner: kotlinx.coroutines.CancellableContinuation<*>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so a subclass instance never compares equal.
        if (other == null || CacheKeyPair::class.java != other.javaClass) return false
        other as CacheKeyPair
        return key == other.key && owner == other.owner
    }

    /**
     * The hash is key.hashCode() * 31 + owner.hashCode(), over the same two fields as equals.
     */
    override fun hashCode(): Int {
        val result = key.hashCode() * 31
        return owner.hashCode() + result
    }

    companion object {
        /**
         * A composable that ComposableLambda kind 8 shows: one node on its modifier carrying the flags, the change
         * handler and the text styles it is handed.
         */
        @JvmStatic
        fun Content(modifier: app.layout.Modifier2, flags: Int, onChange: (Any?) -> Any?, typography: Typography, composer: k1.Composer, changed: Int) {
            app.compose.ComposeNodes.leaf(composer, 1660, modifier, "keyPairContent", arrayOf(flags, onChange, typography)) {
                Content(modifier, flags, onChange, typography, it, changed or 1)
            }
        }
    }
}
