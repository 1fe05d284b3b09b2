package request

import android.content.Context
import memory.CacheKey
import transform.Transformation

/**
 * An image request: its context and data, a memory cache key of its own (null: made from the data), the
 * transformations applied, custom parameters by name, whether the memory cache may be read and written, whether a
 * size that is only close to the one asked for will do, and whether hardware bitmaps may be used.
 */
class LoadRequest(
    @JvmField val context: Context,
    @JvmField val data: Any?,
    @JvmField val memoryCacheKey: CacheKey? = null,
    @JvmField val transformations: List<Transformation> = emptyList(),
    @JvmField val parameters: Parameters = Parameters(emptyMap()),
    @JvmField val memoryCachePolicy: CachePolicy = CachePolicy.ENABLED,
    @JvmField val allowInexactSize: Boolean = false,
    @JvmField val allowHardware: Boolean = true,
) {
    /** The custom parameters by name. */
    class Parameters(@JvmField val map: Map<String, ParameterEntry>)

    /** Whether a cache may be read and written. */
    enum class CachePolicy(@JvmField val readEnabled: Boolean, @JvmField val writeEnabled: Boolean) {
        ENABLED(true, true),
        READ_ONLY(true, false),
        WRITE_ONLY(false, true),
        DISABLED(false, false),
    }
}
