package app.intercom.ui

import app.compose.ComposeNodes

/** A message block shown as a button row; onClick when tapped. */
object BlockButtonRow {
    @JvmStatic
    fun render(block: io.intercom.android.sdk.blocks.lib.models.Block?, onClick: Function0<*>?, composer: k1.Composer?, changed: Int) {
        ComposeNodes.leaf(composer!!, 1126, a2.n_2.a, "blockButtonRow", arrayOf(block, onClick)) { render(block, onClick, it, changed or 1) }
    }
}
