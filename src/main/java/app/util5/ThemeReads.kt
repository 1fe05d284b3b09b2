package app.util5

import androidx.compose.ui.graphics.Color
import app.intercom.theme.LocalConfig
import app.intercom.theme.TextColors
import app.intercom.theme.Typography
import k3.q0_2

// The messenger theme's slots under the names the Kotlin screens read them by.

/** The colour of actions (links, buttons' text): the set's primary colour. */
val LocalConfig.actionColor: Color
    get() = Color(primary)

/** Body text's colour. */
val TextColors.primary: Color
    get() = Color(defaultColor)

/** Secondary text's colour: the muted one. */
val TextColors.secondary: Color
    get() = Color(muted)

/** The body text style. */
val Typography.body: q0_2
    get() = type04

/** The style with the colour and weight given replacing its own. */
fun q0_2.copy(color: Color = Color(a), fontWeight: Any? = c): q0_2 =
    q0_2(color.value, b, fontWeight, d, e, f, g, 0)

/** How a toast is drawn: color tints its icon. */
class ToastTheme(@JvmField val color: Long)

/** A toast's look in this colour set: tinted with the primary colour. */
val LocalConfig.toastTheme: ToastTheme
    get() = ToastTheme(primary)

/** A package's id, as paywall overrides are keyed: its identifier in the offering. */
val app.logging.model.PurchasePackage.id: String
    get() = identifier
