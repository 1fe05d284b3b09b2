package app.display

import app.offers.PackageButtonModel
import paywallui.PaywallMode

/**
 * True when the paywall has the whole screen (FULL_SCREEN). The templates then lay everything out in
 * one scrolling column pinned to the top: the tier image, the header and the features. A footer
 * (plain or condensed) shows only the packages, hanging from the bottom.
 */
fun isCompact(client: PackageButtonModel): Boolean =
    client.displayConfig.screenMode == PaywallMode.FULL_SCREEN

/**
 * True when a full-screen paywall is shown on a landscape screen. The multi-tier template then sets the header and
 * features beside the tier selector and packages, in two columns that scroll on their own.
 */
@androidx.compose.runtime.Composable
fun isWideLayout(client: PackageButtonModel): Boolean =
    isCompact(client) &&
        androidx.compose.ui.platform.LocalConfiguration.current.orientation ==
        android.content.res.Configuration.ORIENTATION_LANDSCAPE
