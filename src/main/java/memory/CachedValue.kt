package memory

import android.graphics.Bitmap

/** A bitmap kept in the memory cache with its extras (sampled, disk cache key). */
class CachedValue(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<String, Any?>)
