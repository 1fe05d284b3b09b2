package headerstyle

import colorutil.colorFromHex
import graphics.ColorValue
import homestate.GradientHeaderBackdrop
import homestate.HeaderBackdrop
import homestate.ImageHeaderBackdrop
import homestate.SolidHeaderBackdrop
import io.intercom.android.sdk.models.ConfigModules
import io.intercom.android.sdk.models.HeaderBackdropType
import io.intercom.android.sdk.models.HomeConfig

/**
 * The header backdrop for a configured background: its own colour (or color when it has none), its
 * gradient colours, or its image over color.
 */
fun headerBackdropOf(background: HomeConfig.Background, color: ColorValue, dark: Boolean): HeaderBackdrop =
    when (background.type) {
        HeaderBackdropType.COLOR ->
            SolidHeaderBackdrop(if (background.color != null) colorFromHex(background.color, 1.0f) else color, dark)
        HeaderBackdropType.GRADIENT ->
            if (background.gradientColors.isEmpty()) {
                SolidHeaderBackdrop(color, dark)
            } else {
                GradientHeaderBackdrop(background.gradientColors.map { colorFromHex(it, 1.0f) }, dark)
            }
        HeaderBackdropType.IMAGE -> ImageHeaderBackdrop(background.imageUrl ?: "", color, dark)
    }

/** The header of the home error screen: the configured backdrop, or a plain one without modules. */
fun errorHeaderStyleOf(modules: ConfigModules?): HeaderBackdrop =
    if (modules == null) {
        SolidHeaderBackdrop(ColorValue.fallback, false)
    } else {
        headerBackdropOf(modules.home.header.background, colorFromHex(modules.customization.header.backgroundColor, 1.0f), false)
    }
