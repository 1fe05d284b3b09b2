package app.checkout

import app.logging.model.PurchasePackage
import app.paywall3.StoreType
import app.util5.PurchaseInfo

/**
 * The package a component belongs to, with its resolved offer, tab and offer eligibility; each is
 * null when the component is outside a package.
 */
interface DetailHolder {
    val rcPackage: PurchasePackage?
    val resolvedOffer: PurchaseInfo?
    val tabIndex: Int?
    val offerEligibility: StoreType?
}
