// Stand-in for Compose foundation's Arrangement (AAR-only): how children are spread along a Row or Column.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal {
        val spacing: Dp get() = Dp(0f)
    }

    interface Vertical {
        val spacing: Dp get() = Dp(0f)
    }

    interface HorizontalOrVertical : Horizontal, Vertical {
        override val spacing: Dp get() = Dp(0f)
    }

    // A named arrangement, or children spaced by space and placed by alignment.
    data class Spec(val name: String, override val spacing: Dp = Dp(0f), val alignment: Any? = null) : HorizontalOrVertical

    val Start: Horizontal = Spec("Start")
    val End: Horizontal = Spec("End")
    val Top: Vertical = Spec("Top")
    val Bottom: Vertical = Spec("Bottom")
    val Center: HorizontalOrVertical = Spec("Center")
    val SpaceEvenly: HorizontalOrVertical = Spec("SpaceEvenly")
    val SpaceBetween: HorizontalOrVertical = Spec("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Spec("SpaceAround")

    fun spacedBy(space: Dp): HorizontalOrVertical = Spec("spacedBy", space)

    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = Spec("spacedBy", space, alignment)

    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = Spec("spacedBy", space, alignment)
}
