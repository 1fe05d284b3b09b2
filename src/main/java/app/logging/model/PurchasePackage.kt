package app.logging.model

import app.billing3.DeltaCallback
import app.packages.PackageType

/**
 * A package offered for sale: its identifier in the offering, its package type, the store product it sells, the
 * offering it was presented in (with that offering's language and locale overrides) and that offering's id.
 */
class PurchasePackage(
    @JvmField val identifier: String,
    @JvmField val packageCta: PackageType,
    @JvmField val product: DeltaCallback,
    @JvmField val offering: OfferingResult,
    @JvmField val fallbackCtas: String,
)
