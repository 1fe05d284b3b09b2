package app.logging.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import paywallmodel.PackageInfo
import paywallmodel.TemplateConfiguration

// A loaded paywall: its configuration, the selected package (the first one at first) and whether the screen is short
// enough for the compact layout.
class PaywallState(
    @JvmField val templateConfiguration: TemplateConfiguration,
    @JvmField val compactScreen: Boolean = false,
) {
    @JvmField
    val selectedPackage: MutableState<PackageInfo?> = mutableStateOf(templateConfiguration.packages.firstOrNull())
}
