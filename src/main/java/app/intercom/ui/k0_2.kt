package app.intercom.ui

import io.intercom.android.sdk.blocks.lib.models.Block

// A post's blocks: i the padding around a block (dp); c shows one block's text, tapping it runs the action; e how long
// a passing mark (such as "copied") stays shown, in ms.
object k0_2 {
    @JvmField
    val e: Long = 2000L

    @JvmField
    val i: Float = 16f

    @JvmStatic
    fun c(block: Block?, modifier: Any?, action: p_2?, style: Any?, composer: k1.g0_2, changed: Int, defaults: Int) {
        if (block == null) return
        val base = modifier as? a2.q ?: a2.n_2.a
        val shown = if (action == null) base else androidx.compose.foundation.b_2.d(base, true, null, action, 6)
        g1.w9_2.d(block.text ?: "", shown, 0L, 0L, null, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, style, composer, 0, 0, 0)
    }
}
