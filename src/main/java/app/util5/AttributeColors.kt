package app.util5

import androidx.compose.ui.graphics.Color
import app.intercom.theme.LocalConfig

/** A button's content colour in one state. */
class ButtonStateColors(val content: Color)

/** An attribute's action button: its background is the theme's button colour. */
val LocalConfig.buttonBackground: Color get() = Color(buttonColors.container)

/** The background of the button while the attribute can't be changed. */
val LocalConfig.disabledButtonBackground: Color get() = Color(disabled)

/** What the button draws on its background: the colour for content on the primary colour. */
val LocalConfig.buttonContent: Color get() = Color(onPrimary)

/** The button's colours while the attribute can't be changed: its content in the disabled icon colour. */
val LocalConfig.disabledButton: ButtonStateColors get() = ButtonStateColors(Color(iconColors.disabled))

/** The tint of the tick shown once an attribute is submitted. */
val LocalConfig.verifiedTint: Color get() = Color(success)
