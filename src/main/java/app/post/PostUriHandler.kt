package app.post

import androidx.compose.ui.platform.UriHandler
import app.actions.ItemActions
import app.checkout.ProductOfferDetails

/** Offers a link clicked in a post to the item's actions first; one they don't handle goes to the outer handler. */
class PostUriHandler(
    private val actions: ItemActions,
    private val product: ProductOfferDetails,
    private val outer: UriHandler
) : UriHandler {
    override fun openUri(uri: String) {
        if (!actions.onLinkClicked(product, uri)) {
            outer.openUri(uri)
        }
    }
}
