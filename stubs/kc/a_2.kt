// Stand-in for the image loader's engine ExecuteResult (obfuscated name kc.a_2, AAR-only): a the drawable, b whether it
// was sampled down, c where the data came from, d the disk cache key (null when not cached on disk).
package kc

import android.graphics.drawable.Drawable

class a_2(
    @JvmField val a: Drawable,
    @JvmField val b: Boolean,
    @JvmField val c: DataSource,
    @JvmField val d: String?,
)
