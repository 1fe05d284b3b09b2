package request

/** A custom parameter of an image request: its value and the key it adds to the memory cache key (null: none). */
class ParameterEntry(@JvmField val value: Any?, @JvmField val memoryCacheKey: String?)
