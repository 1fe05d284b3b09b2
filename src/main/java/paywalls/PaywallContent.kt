package paywalls

/** A paywall's images: header, background and icon (file names under the asset base URL), null when none. */
data class PaywallImages(val header: String?, val background: String?, val icon: String?)

/** What a paywall shows: its packages (identifiers, in order), images and colours. */
data class PaywallContent(val packages: List<String>, val images: PaywallImages, val colors: PaywallColorScheme)

/** A paywall's texts in one locale: the call to action and the offer details when there is an intro offer. */
data class PaywallTexts(val callToAction: String, val offerDetailsWithIntroOffer: String?)

/**
 * A paywall: the template it uses, its content, where its images live and its texts by locale. The companion is what
 * the default paywall is made from.
 */
data class PaywallData(
    val templateName: String,
    val config: PaywallContent,
    val assetBaseURL: java.net.URL,
    val localization: Map<String, PaywallTexts>,
) {
    companion object
}
