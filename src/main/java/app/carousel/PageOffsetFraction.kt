/*
 * Turns the pager's current page and offset into a weight for one page of a looping carousel. The
 * current page index is taken modulo pageCount before comparing. With offset 0.3, the current page
 * gets 0.7, the next page gets 0.3 and every other page gets 0.
 */
package app.carousel

import androidx.compose.foundation.pager.PagerState

// How far [page] is from being the settled page: 1 when settled, falling to 0 at its neighbours.
class PageOffsetFraction(
    val pagerState: PagerState,
    val pageCount: Int,
    val page: Int
) : () -> Float {
    override fun invoke(): Float {
        val realPage = (pagerState.currentPage % pageCount).toFloat()
        return if (page == realPage.toInt()) {
            if (pagerState.currentPageOffsetFraction >= 0.0f) 1.0f - pagerState.currentPageOffsetFraction else 1.0f + pagerState.currentPageOffsetFraction
        } else if (page == realPage.toInt() + 1 && pagerState.currentPageOffsetFraction >= 0.0f) {
            pagerState.currentPageOffsetFraction
        } else {
            // A negative offset means the pager is moving toward the previous page, which gets the
            // offset's size; for example, -0.4 gives 0.4 here and 0.6 to the current page.
            if (page == realPage.toInt() - 1 && pagerState.currentPageOffsetFraction < 0.0f) {
                -pagerState.currentPageOffsetFraction
            } else {
                0.0f
            }
        }
    }
}
