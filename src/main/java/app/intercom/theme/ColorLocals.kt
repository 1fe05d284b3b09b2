package app.intercom.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The messenger's colours in scope, as composables read them: from ThemeDefaults.colorsLocal. */
object ColorLocals {
    object LocalColors {
        val current: MessengerColors
            @Composable get() = MessengerColors(ThemeDefaults.colorsLocal.current as LocalConfig)
    }

    /** The colour roles read from a colour set: primary, its accent; background, and text on it. */
    class MessengerColors(config: LocalConfig) {
        val primary = ColorRole(Color(config.primary))
        val background = ColorRole(Color(config.background))
        val onBackground = ColorRole(Color(config.textColors.defaultColor))
    }

    class ColorRole(val color: Color)
}
