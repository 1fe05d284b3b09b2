// Stand-in for Compose foundation's tap-and-press gesture body (obfuscated name f0.e0_2, AAR-only): run for each
// gesture in a pointer scope with the press scope, the tap handler and the interaction. Plain: no pointer events
// arrive, so it ends at once.
package f0

import kotlin.coroutines.Continuation

class e0_2(
    @JvmField val scope: Any?,
    @JvmField val pressScope: t0.c1_2,
    @JvmField val onTap: a00.e_2,
    @JvmField val interaction: s1_2,
    continuation: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(pointerScope: Any?, continuation: Any?): Any? = Unit
}
