// Stand-in for Compose UI's LocalLayoutDirection (AAR-only): the direction of the hosting context's configuration.
package androidx.compose.ui.platform

import android.view.View
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.unit.LayoutDirection

object LocalLayoutDirection : CompositionLocal<LayoutDirection>(null) {
    override val current: LayoutDirection
        get() = if (LocalContext.current.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            LayoutDirection.Rtl
        } else {
            LayoutDirection.Ltr
        }
}
