/*
 * Holds every argument of CarouselSectionView.render so the call can be repeated later. Both
 * branches of kind make the same call, so kind never changes the result. The changed flags passed
 * on are trackAwareKey with bit 0 set, given to k1.p_2.F.
 */
package app.carousel

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import content.ContentState
import sections.CarouselSection
import tracking.Tracker
import ui.CarouselSectionView

// Calls the section view again with the captured arguments when its scope is recomposed.
class ContentWrapperLambda(
    val pageInfo: CarouselSection,
    val state: ContentState,
    val content: Function2<*, *, *>,
    val modifier: Modifier,
    val key: Tracker,
    val trackAwareKey: Int,
    val kind: Int,
) : (Composer?, Int) -> Unit {

    /**
     * The incoming changed argument is not used; only the stored trackAwareKey reaches render.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        when (kind) {
            0 -> CarouselSectionView.render(
                pageInfo,
                state,
                content,
                modifier,
                key,
                composer,
                k1.p_2.F(trackAwareKey or 1),
            )
            else -> CarouselSectionView.render(
                pageInfo,
                state,
                content,
                modifier,
                key,
                composer,
                k1.p_2.F(trackAwareKey or 1),
            )
        }
    }
}
