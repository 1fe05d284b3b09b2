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
)
