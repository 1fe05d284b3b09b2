package fontsource

/** A font that comes from a web address. */
data class RemoteFontSource(@JvmField val url: String)
