package app.ui4

import androidx.compose.runtime.staticCompositionLocalOf

/** The theme's colours composables read: surface the colour of surfaces (Color bits); provided under localColors. */
class ComposeLocalContext(@JvmField val surface: Long = 0xFFFFFFFFL) {
    companion object {
        @JvmField
        val localColors = staticCompositionLocalOf { ComposeLocalContext() }
    }
}
