// Stand-in for Compose Foundation's edge-glow overscroll effect (AAR-only): the platform edge effect it would draw.
package overscroll

import android.content.Context
import android.widget.EdgeEffect

class EdgeGlow(context: Context, @JvmField val density: Float, @JvmField val glowColor: Long, @JvmField val padding: Any?) {
    @JvmField
    val edge = EdgeEffect(context)
}
