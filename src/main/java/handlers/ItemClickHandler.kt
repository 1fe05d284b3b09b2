package handlers

import app.actions.ItemActions
import app.offers.ItemSource

/** Told when an item of a screen's content is tapped, with the content it belongs to and the actions it offers. */
interface ItemClickHandler {
    fun onItemClick(content: ItemSource, itemActions: ItemActions)
}
