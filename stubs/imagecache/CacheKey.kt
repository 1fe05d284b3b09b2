// Stand-in for Coil's MemoryCache.Key (AAR-only): an image's key in the memory cache.
package imagecache

data class CacheKey(val key: String)
