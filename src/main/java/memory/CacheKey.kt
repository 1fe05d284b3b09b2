package memory

/** The key an image is kept under in the memory cache: the data's key and extras (transformations, size). */
data class CacheKey(@JvmField val key: String, @JvmField val extras: Map<Any?, Any?> = emptyMap())
