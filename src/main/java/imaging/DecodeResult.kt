package imaging

import android.graphics.drawable.Drawable

/** A decoded image, and whether it was decoded smaller than its source (sampled or scaled). */
class DecodeResult(@JvmField val drawable: Drawable, @JvmField val isSampled: Boolean)
