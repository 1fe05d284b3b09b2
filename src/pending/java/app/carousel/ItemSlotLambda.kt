/*
 * Implements g of a30.r_2 with untyped arguments: page must be a Number and composer a Composer or
 * null, while pagerScope and changed are unused. The card is drawn with the shared state, content
 * and tracker for every page.
 */
package app.carousel

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import content.ContentState
import elements.MediaElement
import tracking.Tracker
import ui.CarouselCards

// Pager slot: renders the page at the given position; only media pages get the caller's modifier.
class ItemSlotLambda(
    val owner: CarouselItemState,
    val index: Int,
    val modifier: Modifier,
    val state: ContentState,
    val content: Function2<*, *, *>,
    val key: Tracker,
) : a30.r_2 {

    override fun g(
        pagerScope: Any?,
        page: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        // Example: with index 4, page 9 maps to entry 1, so pages wrap around the list; index 0
        // throws ArithmeticException and a negative page gives a negative position.
        val safeIndex = (page as Number).toInt() % index
        // pages.value must hold at least index entries, or this lookup throws.
        val pageItem = owner.pages.value[safeIndex]
        val composed = if (pageItem.content.element is MediaElement) {
            modifier
        } else {
            Modifier
        }

        CarouselCards.card(
            pageItem,
            state,
            content,
            composed,
            null,
            false,
            null,
            null,
            key,
            composer as Composer?,
            0,
            496,
        )
        // Returns Unit whatever the card call did.
        return Unit
    }
}
