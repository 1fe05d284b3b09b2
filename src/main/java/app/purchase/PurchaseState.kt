package app.purchase

import kotlinx.coroutines.flow.MutableStateFlow
import paywallmodel.PackageInfo
import paywallmodel.RcPackage

/** What a paywall shows and what the user picked: the text template, its strings, the package and the countdown. */
class PurchaseState(
    @JvmField val paywall: Paywall,
    template: String,
    localization: Localization,
) {
    /** The strings of one locale, by key. */
    data class Localization(@JvmField val strings: Map<String, String>)

    /** The paywall's fixed parts: its footnotes, in order. */
    data class Paywall(@JvmField val footnotes: List<String>)

    @JvmField
    val template = MutableStateFlow(template)

    @JvmField
    val localization = MutableStateFlow(localization)

    @JvmField
    val selectedPackage = MutableStateFlow<RcPackage?>(null)

    @JvmField
    val selectedDetails = MutableStateFlow<PackageInfo?>(null)

    /** Seconds left on the offer's countdown; null when there is none. */
    @JvmField
    val countdown = MutableStateFlow<Long?>(null)
}
