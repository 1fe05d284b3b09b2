/*
 * Returns a styled Modifier from an untyped two-argument call. p1 must be a Modifier and p2 the
 * style type matching kind, otherwise the cast throws ClassCastException. Each branch reads
 * owner.shape.value at call time, so the current shape is used.
 */
package app.carousel

import androidx.compose.ui.Modifier
import styles.BannerStyle
import styles.CardStyle
import styles.TileStyle
import ui.BannerStyling
import ui.CardStyling
import ui.TileStyling

// Styles a modifier with the owner's shape; kind 0 is a card, kind 1 a tile, any other a tagged banner.
class FormatLambda(
    val owner: CarouselItemState,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = p1 as Modifier
        // Only the banner result is passed on to j0.c_2.z together with the BannerStyle's tag;
        // card and tile results are returned as they are.
        return when (kind) {
            0 -> CardStyling.styled(
                modifier,
                p2 as CardStyle,
                owner.shape.value,
            )
            1 -> TileStyling.styled(
                modifier,
                p2 as TileStyle,
                owner.shape.value,
            )
            else -> j0.c_2.z(
                BannerStyling.styled(
                    modifier,
                    p2 as BannerStyle,
                    owner.shape.value,
                ),
                ((p2 as BannerStyle).tag),
            )
        }
    }
}
