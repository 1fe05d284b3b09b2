// Stand-in for Compose foundation's horizontal scroll (AAR-only): a remembered scroll position and a named modifier
// element; nothing scrolls.
package app.scroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

class ScrollPosition {
    @JvmField var value = 0
}

object ScrollSupport {
    @JvmStatic
    fun rememberState(composer: k1.Composer): ScrollPosition {
        val remembered = composer.rememberedValue()
        if (remembered is ScrollPosition) return remembered
        val state = ScrollPosition()
        composer.updateRememberedValue(state)
        return state
    }

    @JvmStatic
    fun scroll(modifier: Modifier, state: ScrollPosition, enabled: Boolean, reverse: Boolean): a2.q =
        a2.c.a(modifier, ModifierNodeElement("horizontalScroll", state, enabled, reverse))
}
