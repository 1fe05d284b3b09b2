package paywallproducts

/** A purchase option that knows its product's offer: productDetails its pricing phases, null when not known. */
interface ProductTypeAware {
    val productDetails: app.billing3.OfferPhases?
}
