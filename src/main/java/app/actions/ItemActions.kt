package app.actions

import app.checkout.ProductOfferDetails

/** Handles what a user does on an item. */
interface ItemActions {
    /** True when the link was handled here, so it is not opened as a plain link. */
    fun onLinkClicked(product: ProductOfferDetails, uri: String): Boolean
}
