/*
 * Pairs a purchase package with its optional resolved offer, a unique id and an eligibility value.
 */
package app.offers

import app.logging.model.PurchasePackage
import app.paywall3.StoreType
import app.util5.PurchaseInfo

internal data class SelectedPackageInfo(
    val rcPackage: PurchasePackage,
    val resolvedOffer: PurchaseInfo?,
    val uniqueId: String,
    val offerEligibility: StoreType
)
