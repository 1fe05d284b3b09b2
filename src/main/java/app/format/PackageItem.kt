package app.format

/**
 * A package as a paywall lists it: the package it sells; whether it starts selected, whether it shows (visible,
 * unless one of its visibility overrides, rules.RuleEntry, says otherwise), the offers the paywall's packages carry
 * (offers.OfferState, null for none) and how its button is laid out.
 */
open class PackageItem @JvmOverloads constructor(
    @JvmField val product: app.logging.model.PurchasePackage,
    @JvmField val isSelectedByDefault: Boolean = false,
    @JvmField val visible: Boolean = true,
    @JvmField val visibilityOverrides: List<presentation.RuleEntry> = emptyList(),
    @JvmField val offerEligibility: offers.OfferState? = null,
    @JvmField val format: templates.PackageFormat = templates.PackageFormat.DEFAULT,
) {
    /** The package's price line as the paywall writes it; null until one is written. */
    @JvmField
    var description: String? = null

    /** The share the package saves against the dearest one (0.25 for a quarter); null when it saves none. */
    @JvmField
    var discount: Double? = null

    /** A package listed with its price line and the share it saves. */
    constructor(product: app.logging.model.PurchasePackage, description: String, discount: Double?) : this(product) {
        this.description = description
        this.discount = discount
    }
}
