package versioning

/** A major.minor.patch version. */
class Version(@JvmField val major: Int, @JvmField val minor: Int, @JvmField val patch: Int)
