package az

import io.intercom.android.sdk.models.Part

// Screen contents by kind (scope or padding, composer, changed): kind 15 is a post's body, its blocks one after the
// other; kind 16 the messenger home's error state (its message and retry).
class e_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as k1.g0_2
        when (kind) {
            15 -> for (block in (second as Part?)?.blocks.orEmpty()) {
                app.intercom.ui.k0_2.c(block, null, null, null, c, 0, 0)
            }
            16 -> vl.b5_2.a((first as homestate.HomeErrorState).error, a2.n_2.a, c, 0)
            else -> throw IllegalStateException("Unknown content kind $kind")
        }
        return Unit
    }
}
