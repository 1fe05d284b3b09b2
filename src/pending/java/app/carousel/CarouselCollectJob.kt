/*
 * Runs as a suspend block in a coroutine scope: it seeds a shared IntRef with index.k(), then
 * collects the flow built around index.k() into a CarouselPageEmitter, which compares each value
 * with that ref and updates it.
 */
package app.carousel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.playback.y_2
import sections.CarouselSection
import tracking.Tracker

// Collects the pager's page changes and forwards them to a CarouselPageEmitter.
class CarouselCollectJob(
    val index: y_2,
    val flag: PageChangeGate,
    val content: Int,
    val key: Tracker,
    val pageInfo: CarouselSection,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lastIndex = Ref.IntRef()
        lastIndex.element = index.k()

        // collect suspends this block until the flow completes or the scope is cancelled.
        k1.p_2.E { index.k() }.collect(
            CarouselPageEmitter(
                lastIndex = lastIndex,
                flag = flag,
                index = content,
                choice = key,
                pageInfo = pageInfo,
            )
        )
    }
}
