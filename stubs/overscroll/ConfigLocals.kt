// Stand-in for Compose Foundation's overscroll configuration local (AAR-only): none is provided by default.
package overscroll

import androidx.compose.runtime.CompositionLocal

object ConfigLocals {
    @JvmField
    val CURRENT: CompositionLocal<OverscrollConfig?> = object : CompositionLocal<OverscrollConfig?>({ null }) {}
}
