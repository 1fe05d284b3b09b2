package app.ui4

import androidx.compose.runtime.staticCompositionLocalOf

/** The theme's colours composables read: surface the colour of surfaces (Color bits); provided under localColors. */
class ComposeLocalContext @JvmOverloads constructor(
    @JvmField val surface: Long = 0xFFFFFFFFL,
    /** A button's colour, and the colour of what is drawn on it (Color bits). */
    @JvmField val color: Long = 0xFF000000L,
    @JvmField val onColor: Long = 0xFFFFFFFFL,
) {
    companion object {
        @JvmField
        val localColors = staticCompositionLocalOf { ComposeLocalContext() }
    }
}
