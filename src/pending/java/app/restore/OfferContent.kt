/*
 * Calls ComposeHelpers.OfferItem with the captured offer arguments and the supplied composer,
 * ignoring the incoming changed value.
 */
package app.restore

import k1.g0_2
import app.logging.model.PurchaseStatus
import su.ItemState
import vr.ActionSet
import vr.ItemStyle

class OfferContent(val offer: vr.Offer, val sku: String, val modifier: ActionSet, val layout: vr.AppTheme, val colors: ItemStyle, val state: PurchaseStatus, val itemState: ItemState, val enabled: Boolean, val onSubmit: Function1<*, *>, val flags: Int) : Function2<g0_2, Int, Unit> {
    override fun invoke(composer: g0_2, changed: Int) {
        // This shadows the PurchaseStatus field, which is reached below as this.state; flags
        // always gets its lowest bit set, so 2 becomes 3.
        val state = k1.p_2.F(flags or 1)
        app.util5.ComposeHelpers.OfferItem(offer, sku, modifier, layout, colors, this.state, itemState, enabled, onSubmit, composer, state)
    }
}
