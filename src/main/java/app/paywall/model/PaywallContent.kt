package app.paywall.model

/**
 * A paywall's texts as templates, before rendering: the texts, its feature items and its style name, and the texts some
 * packages replace, by package id.
 */
data class PaywallContent(
    val title: String,
    val subtitle: String? = null,
    val description: String = "",
    val footer: String? = null,
    val disclaimer: String? = null,
    val primaryLabel: String? = null,
    val secondaryLabel: String? = null,
    val badge: String? = null,
    val header: String? = null,
    val items: List<PaywallItem> = emptyList(),
    val style: String? = null,
    val overrides: Map<String, PaywallOverride> = emptyMap(),
)

/** The texts one package shows in place of the paywall's own; a null one keeps the paywall's. */
data class PaywallOverride(
    val priceText: String? = null,
    val primaryLabel: String? = null,
    val secondaryLabel: String? = null,
    val badge: String? = null,
    val header: String? = null,
)

/** One feature line of a paywall: its title, an optional subtitle and the name of its icon. */
data class PaywallItem(val title: String, val subtitle: String?, val icon: String?)
