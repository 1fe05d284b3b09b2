package app.products

import app.billing3.DeltaCallback
import app.util5.PurchaseInfo

/** A resolved purchase option that names the store product it buys (OfferInfo's display name adds the product's id). */
open class ProductTypeAware(@JvmField val product: DeltaCallback) : PurchaseInfo()
