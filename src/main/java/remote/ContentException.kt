package remote

/** Loading content failed; reason says why. */
class ContentException(@JvmField val reason: Any?) : Exception(reason?.toString())
