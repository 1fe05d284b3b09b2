package request

import android.graphics.drawable.Drawable
import decode.DataSource
import memory.CacheKey

/**
 * A loaded image: the drawable, its request, where it came from, the memory cache key it is kept under (null:
 * none), the disk cache key, whether it was sampled down and whether the placeholder shown was a cached image.
 */
class SuccessResult(
    @JvmField val drawable: Drawable,
    @JvmField val request: LoadRequest,
    @JvmField val dataSource: DataSource,
    @JvmField val memoryCacheKey: CacheKey?,
    @JvmField val diskCacheKey: String?,
    @JvmField val isSampled: Boolean,
    @JvmField val isPlaceholderCached: Boolean,
)
