package mz

import io.intercom.android.sdk.models.Part

// Composable contents by kind over a conversation part; kind 1 shows the part's blocks, one after the other.
class j_2(private val part: Part?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind != 1) throw IllegalStateException("Unknown content kind $kind")
        for (block in part?.blocks.orEmpty()) {
            app.intercom.ui.k0_2.c(block, null, null, null, composer as k1.g0_2, 0, 0)
        }
        return Unit
    }
}
