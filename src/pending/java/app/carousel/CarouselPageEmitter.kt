/*
 * Acts as the page-index collector: each new value consumes the one-shot gate, and when the gate
 * was not set it sends a CAROUSEL ViewEvent with current and previous positions reduced modulo the
 * item count.
 */
package app.carousel

import analytics.ViewEvent
import analytics.ViewType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import sections.CarouselSection
import tracking.Tracker

// Reports a carousel page change unless the gate suppresses this one change.
class CarouselPageEmitter(
    val lastIndex: Ref.IntRef,
    val flag: PageChangeGate,
    val index: Int,
    val choice: Tracker,
    val pageInfo: CarouselSection,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Repeated values are ignored entirely, so a set gate stays set until a real change
        // arrives.
        if (value != lastIndex.element) {
            val suppressed = flag.suppressed
            // Clearing before the check makes each suppression cover exactly one change.
            flag.suppressed = false
            if (!suppressed) {
                // Example: with index 5, a move from page 12 to 13 reports playPosition 3 and
                // contentPosition 2; index 0 would throw ArithmeticException.
                val ct = value % index
                // The initializer still sees the field, because the local index only shadows it
                // after this line.
                val index = lastIndex.element % index
                choice.track(
                    ViewEvent(
                        viewType = ViewType.CAROUSEL,
                        trackingId = pageInfo.trackingId,
                        trackId = ct.toString(),
                        contentPosition = index,
                        playPosition = ct,
                        trackName = pageInfo.titles.getOrNull(ct)
                            ?.takeIf { it.isNotBlank() },
                        prevTrackName = pageInfo.titles.getOrNull(index)
                            ?.takeIf { it.isNotBlank() },
                        entityId = pageInfo.sectionIndex,
                    ),
                )
            }

            // Updated even when suppressed, so the next event's previous position is this page.
            lastIndex.element = value
        }
    }
}
