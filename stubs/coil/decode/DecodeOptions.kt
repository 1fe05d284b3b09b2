// Stand-in for Coil's Options as a decoder reads them (AAR-only): the context, the target size, the density (scale)
// and whether a size other than the target may be given.
package coil.decode

import android.content.Context
import coil.size.Size

class DecodeOptions(
    val context: Context,
    val size: Size = Size.ORIGINAL,
    val scale: Float = 1f,
    val allowInexactSize: Boolean = true,
)
