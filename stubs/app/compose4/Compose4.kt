// Stand-in for Compose foundation's row arrangements, padding, Spacer, size modifiers and RowScope under the names
// app.compose4.* (AAR-only): modifiers are named elements as in the other foundation stand-ins; nothing is laid out.
package app.compose4

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

object Arrangements {
    @JvmField val HORIZONTAL_START: j0.i_2 = j0.j_2.a
    @JvmField val HORIZONTAL_SPACED: j0.i_2 = j0.i_2("SpacedBy", 0f, null)
}

object LayoutHelpers {
    @JvmStatic
    fun spacer(modifier: Modifier, composer: k1.Composer) = j0.LayoutHelpers.spacer(modifier, composer)

    /** Horizontal padding on start and end, vertical on top and bottom. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): a2.q =
        j0.LayoutHelpers.paddingSymmetric(modifier, horizontal, vertical, 0)

    @JvmStatic
    fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): a2.q =
        j0.LayoutHelpers.paddingSymmetric(modifier, horizontal, vertical, defaults)
}

class RowScopeImpl private constructor() {
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): a2.q =
        a2.c.a(modifier, ModifierNodeElement("weight", weight, fill))

    companion object {
        @JvmField val INSTANCE = RowScopeImpl()
    }
}

object SizeModifier {
    @JvmField val CONTENT_WIDTH: a2.q = a2.c.a(app.layout.ModifierCompanion.INSTANCE, ModifierNodeElement("wrapContentWidth"))

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): a2.q = app.foundation.SizeModifier.fillMaxWidth(modifier, fraction)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): a2.q = app.foundation.SizeModifier.height(modifier, height)
}
