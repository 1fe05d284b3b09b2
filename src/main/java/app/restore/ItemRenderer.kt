/*
 * Draws one list item per call, with kind choosing between two layouts. Kind 0 takes the entry at
 * the index from source, derives its OfferPosition from the size of steps, and hands target,
 * theme, entry and position to ShortcutUtils.renderBalanceItem, behind a changed-flag check. Other
 * kinds clamp the index into the entries of the CheckoutModel held by the PurchaseStateHolder in
 * source. They then render that entry's content with steps as the actions and target invoked as
 * the composable content.
 */
package app.restore

import app.offers.ItemSource as PageActions
import j0.f2_2
import app.actions.ItemActions as PageStyle
import k1.g0_2
import app.checkout.PageEntry
import app.checkout.CheckoutModel
import app.ui.state.PurchaseStateHolder
import app.shortcuts.ShortcutUtils
import app.ui2.BalanceEntry as ListItem
import support.SpacingTokens
import app.util5.SharedUtils
import app.ui.ActionSet
import app.ui.AppTheme

class ItemRenderer(
    val source: Any?,
    val steps: Any?,
    val target: Any?,
    val theme: Any?,
    val kind: Int,
) : Function4<Any?, Int, g0_2, Int, Unit> {
    override fun invoke(p1: Any?, p2: Int, p3: g0_2, p4: Int) {
        when (kind) {
            0 -> {
                val item = p1 as l0.b_2
                val index = p2
                val composer = p3
                val items = steps as List<*>
                // Skip recomposition when neither the scope nor the index changed.
                var dirty = p4
                // Only when the caller left the bits of mask 6 clear are they filled here: 4 if
                // composer.f(item) is true, otherwise 2.
                if ((p4 and 6) == 0) {
                    dirty = (if (composer.f(item)) 4 else 2) or p4
                }
                if ((p4 and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // Example: p4 of 128 with both checks false gives 128 | 2 | 16 = 146, which passes
                // the 0x93 mask test.
                if ((dirty and 0x93) == 146 && composer.E()) {
                    composer.V()
                } else {
                    val entry = (source as List<*>)[index] as ListItem
                    composer.b0(1805699008)
                    composer.b0(58247682)
                    if (index > 0) {
                        j0.c_2.g(
                            f2_2.l(
                                a2.n_2.a,
                                SpacingTokens.itemGap
                            ), composer
                        )
                    }
                    composer.p(false)
                    // Position counts from steps, not source: for example, 3 steps and index 2
                    // give LAST, while a single step always gives SINGLE.
                    val pos =
                        if (items.size == 1) OfferPosition.SINGLE else if (index == 0) OfferPosition.FIRST else if (index == (items.size - 1)) OfferPosition.LAST else OfferPosition.MIDDLE
                    ShortcutUtils.renderBalanceItem(
                        target as ActionSet,
                        theme as AppTheme,
                        entry,
                        pos,
                    )
                    composer.p(false)
                }
            }

            else -> {
                p1 as a0.r_2
                var itemIndex = p2
                val composer = p3
                val vm = ((source as PurchaseStateHolder).purchaseState as CheckoutModel).items
                // Clamps into range, so index 7 with 5 entries becomes 4; with no entries the
                // range is empty and coerceIn throws.
                itemIndex = itemIndex.coerceIn(
                    0,
                    vm.entries.lastIndex
                )
                // The call's default mask (504) left modifier through actions at their defaults, so theme is not
                // handed on; the content is the composable lambda called with this composer.
                SharedUtils.renderContainer(
                    (vm.entries[itemIndex] as PageEntry).content,
                    steps as PageActions,
                    { (target as Function2<Any?, Int, Any?>).invoke(composer, 0) },
                )
            }
        }
    }
}
