package app.theme

import androidx.compose.ui.graphics.Color
import app.intercom.theme.LocalConfig

/** The messenger's colour set with the workspace's own colours put over a built-in one. */
object ThemeColors {
    /**
     * base with its action and header slots replaced: the action pair fills primary and onPrimary, the contrasting
     * action pair fills primaryText (the action colour drawn on plain surfaces) and background, the header pair
     * fills header and onHeader. Every other slot is base's own.
     */
    fun create(
        base: LocalConfig,
        background: Color,
        onBackground: Color,
        actionbackground: Color,
        onActionbackground: Color,
        pillbackground: Color,
        onPillbackground: Color,
    ): LocalConfig = LocalConfig(
        background.value, onBackground.value, actionbackground.value, pillbackground.value,
        onActionbackground.value, onPillbackground.value, base.backgroundColors, base.textColors, base.iconColors,
        base.containerColors, base.buttonColors, base.syntaxColors, base.ramp, base.neutral, base.surface,
        base.bubbleBackground, base.divider, base.border, base.inputBackground, base.errorColor, base.lightBackground,
        base.scrim, base.white, base.overlay, base.success, base.hover, base.bubbleBorder, base.badge, base.pressed,
        base.disabled, base.notice, base.highlight, base.link, base.warning, base.black, base.isLight,
    )
}
