package app.logging.model

import app.billing3.DeltaCallback

/**
 * A package offered for sale: its identifier in the offering and the store product it sells.
 */
class PurchasePackage(@JvmField val identifier: String, @JvmField val product: DeltaCallback)
