package paywalls

/** The colours of one paywall appearance. */
data class PaywallColors(
    val background: HexColor,
    val backgroundContent: HexColor,
    val callToActionBackground: HexColor,
    val callToActionForeground: HexColor,
    val callToActionSecondaryBackground: HexColor,
    val callToActionSecondaryForeground: HexColor,
)

/** A paywall's colours in light and in dark mode. */
data class PaywallColorScheme(val light: PaywallColors, val dark: PaywallColors?)
