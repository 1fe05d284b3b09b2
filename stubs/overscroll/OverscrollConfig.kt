// Stand-in for Compose Foundation's overscroll configuration (AAR-only): where the glow is drawn and in which colour.
package overscroll

import android.content.Context

class OverscrollConfig(
    @JvmField val context: Context,
    @JvmField val density: Float,
    @JvmField val glowColor: Long,
    @JvmField val padding: Any?,
)
