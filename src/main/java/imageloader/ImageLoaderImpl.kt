package imageloader

import android.content.Context
import memory.MemoryCacheImpl

/** The image loader: its components (the keyers, each with the data type it keys) and its memory cache (made on first use). */
class ImageLoaderImpl(
    @JvmField val context: Context,
    @JvmField val components: Components,
    @JvmField val memoryCacheLazy: Lazy<MemoryCacheImpl?> = lazy { MemoryCacheImpl() },
) {
    class Components(@JvmField val keyers: List<Pair<Any, Class<*>>>)
}
