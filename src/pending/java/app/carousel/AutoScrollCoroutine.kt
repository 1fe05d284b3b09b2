package app.carousel

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import app.settings.AutoScrollSettings
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Moves the pager one page forward after every interval while the user is not scrolling.
class AutoScrollCoroutine(
    val settings: AutoScrollSettings,
    val pagerState: PagerState,
    val infinite: Boolean,
    val maxPages: Int,
    val status: AutoScrollStatus
) : suspend (CoroutineScope) -> Unit {
    /**
     * Loops until the coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(settings.intervalMillis)
            // While the user is scrolling, this tick is skipped and the next check comes a full
            // interval later.
            if (!pagerState.isScrollInProgress) {
                val currentPage = pagerState.currentPage
                val targetPage: Int? = if (maxPages > 0) {
                    // An infinite pager always advances. A finite one stops at the last page: with
                    // maxPages 5, page 4 stays put. When maxPages is 0 or less, the pager never
                    // moves.
                    if (infinite) {
                        currentPage + 1
                    } else if (currentPage < maxPages - 1) {
                        currentPage + 1
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (targetPage != null) {
                    status.isAutoScrolling = true
                    try {
                        pagerState.animateScrollToPage(
                            targetPage,
                            animationSpec = tween(settings.animationDurationMillis)
                        )
                        status.isAutoScrolling = false
                    } catch (e: CancellationException) {
                        // Cancellation is swallowed here and only clears the flag. If the scope
                        // itself is cancelled, the next delay throws and ends the loop. A
                        // completed animation clears the flag right after the call.
                        status.isAutoScrolling = false
                    }
                }
            }
        }
    }
}
