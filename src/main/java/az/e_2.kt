package az

import io.intercom.android.sdk.models.Part

// Screen contents by kind, given the scaffold's padding; kind 15 is a post's body: its blocks in a scrolling column.
class e_2(private val kind: Int, private val scroll: d0.v1_2?, private val part: Part?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        if (kind != 15) throw IllegalStateException("Unknown content kind $kind")
        for (block in part?.blocks.orEmpty()) {
            app.intercom.ui.k0_2.c(block, null, null, null, composer as k1.g0_2, 0, 0)
        }
        return Unit
    }
}
