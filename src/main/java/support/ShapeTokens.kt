package support

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Corner radii of a segmented group of cards: outer corners of the group, inner corners between its cards. */
object ShapeTokens {
    val outerCorner: Dp = 16.dp

    val innerCorner: Dp = 4.dp

    /** The outer corners' radius, by the name the card positions read it. */
    val outer: Dp
        get() = outerCorner

    /** The inner corners' radius, by the name the card positions read it. */
    val inner: Dp
        get() = innerCorner

    /** A single card's corner radius in dp (the outer one), as the offer card shapes read it from Java. */
    @JvmField
    val cornerSize: Float = outerCorner.value
}
