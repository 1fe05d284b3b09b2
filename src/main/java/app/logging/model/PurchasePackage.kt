package app.logging.model

import app.billing3.DeltaCallback
import app.packages.PackageType

/**
 * A package offered for sale: its identifier in the offering, its package type, the store product it sells, the
 * offering it was presented in (with that offering's language and locale overrides) and that offering's id; also the
 * billing period and subscription period these give.
 */
class PurchasePackage(
    @JvmField val identifier: String,
    @JvmField val packageCta: PackageType,
    @JvmField val product: DeltaCallback,
    @JvmField val offering: OfferingResult,
    @JvmField val fallbackCtas: String,
) {
    /** The product's billing period. */
    @JvmField
    val billingPeriod: app.billing3.BillingPeriod = app.billing3.BillingPeriod(product.timeSpan())

    /** The package type as a subscription period (the two name the same kinds). */
    /** The product's price and billing period, as the paywall texts read them. */
    @JvmField
    val details: app.billing3.ProductDetails = app.billing3.ProductDetails(product)

    @JvmField
    val type: SubscriptionPeriod = SubscriptionPeriod.valueOf(packageCta.name)

    /** The product's price as the store formats it; null when the store gave none. */
    val priceText: String?
        get() = product.price?.formatted

    /** The badge text the paywall shows on this package's button (e.g. a saving); null for none. */
    @JvmField
    var badge: String? = null
}
