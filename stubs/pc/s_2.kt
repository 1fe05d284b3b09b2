// Stand-in for the image loader's SuccessResult (obfuscated name pc.s_2, AAR-only): the drawable, its request, where
// it came from, the memory cache key it was stored under (null if not), the disk cache key, whether it was sampled
// and whether the placeholder was a cached image.
package pc

import android.graphics.drawable.Drawable

class s_2(
    @JvmField val a: Drawable,
    @JvmField val b: k_2,
    @JvmField val c: kc.DataSource,
    @JvmField val d: nc.a_2?,
    @JvmField val e: String?,
    @JvmField val f: Boolean,
    @JvmField val g: Boolean,
)
