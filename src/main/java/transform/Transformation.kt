package transform

/** A change applied to a loaded image; cacheKey tells transformations apart in the memory cache key. */
interface Transformation {
    fun cacheKey(): String
}
