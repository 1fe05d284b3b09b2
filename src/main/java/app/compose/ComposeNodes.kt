package app.compose

import androidx.compose.ui.node.ModifierNodeElement

/**
 * How the messenger's leaf composables take part in a composition: each emits one layout node whose modifier carries
 * an element naming the composable with the values it shows and the callbacks it offers, and leaves a restart block.
 */
object ComposeNodes {
    @JvmStatic
    fun leaf(
        composer: k1.Composer,
        key: Int,
        modifier: androidx.compose.ui.Modifier,
        name: String,
        values: Array<out Any?>,
        restart: (k1.Composer) -> Unit,
    ) {
        val c = composer as k1.g0_2
        c.d0(key)
        j0.p_2.a(a2.c.a(modifier, ModifierNodeElement(name, *values)), c, 0)
        c.t()?.d = { next: Any?, _: Any? -> restart(next as k1.Composer) }
    }
}
