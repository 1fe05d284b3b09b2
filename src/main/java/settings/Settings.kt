package settings

/** A set of named settings values. */
class Settings(@JvmField val values: Map<String, Any?>)
