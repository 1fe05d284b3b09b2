/*
 * Composes a tab: modifier is joined with a "tab" element holding style, content is invoked
 * inside, and a restart block re-calls tabContent with the same arguments and bit 0 of changed
 * set.
 */
package tabs

import app.compose.ComposeNodes
import tabmodel.TabStyle

/** A tab in its style, with its content composed inside it. */
object TabComposables {
    @JvmStatic
    fun tabContent(modifier: app.layout.Modifier, style: TabStyle, content: composables.ContentLambda, composer: k1.Composer, changed: Int) {
        val c = composer as k1.g0_2
        c.d0(1109)
        c.f0()
        c.k(z2.g_2.b)
        k1.p_2.D(z2.g_2.d, a2.c.a(modifier, androidx.compose.ui.node.ModifierNodeElement("tab", style)), c)
        content.invoke(c, 0)
        c.p(true)
        c.t()?.d = { next: Any?, _: Any? -> tabContent(modifier, style, content, next as k1.Composer, changed or 1) }
    }
}
