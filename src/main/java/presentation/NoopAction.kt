package presentation

import app.actions.ItemActions
import app.checkout.ProductOfferDetails

/** Handles nothing itself: every link is opened as a plain link. */
class NoopAction : ItemActions {
    override fun onLinkClicked(product: ProductOfferDetails, uri: String): Boolean = false
}
