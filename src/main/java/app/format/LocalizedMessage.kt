package app.format

import app.paywall.model.PaywallItem

/** A paywall's texts rendered for one package and locale; the optional ones are null where the paywall has none. */
data class LocalizedMessage(
    val title: String,
    val subtitle: String?,
    val description: String,
    val footer: String?,
    val disclaimer: String?,
    val primaryLabel: String?,
    val secondaryLabel: String?,
    val badge: String?,
    val header: String?,
    val price: String?,
    val items: List<PaywallItem>,
    val style: String?,
)
