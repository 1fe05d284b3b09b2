package app.intercom.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The messenger's colours in scope, as composables read them: from ThemeDefaults.colorsLocal. */
object ColorLocals {
    object LocalColors {
        val current: MessengerColors
            @Composable get() = MessengerColors(ThemeDefaults.colorsLocal.current as LocalConfig)
    }

    /** The colour roles read from a colour set: primary, its accent. */
    class MessengerColors(config: LocalConfig) {
        val primary = ColorRole(Color(config.primary))
    }

    class ColorRole(val color: Color)
}
