package keys

/**
 * A key made of one string.
 */
data class StringKey(@JvmField val name: String?) {
    companion object {
        @JvmStatic
        fun of(name: String?): StringKey = StringKey(name)
    }
}
