// Stand-in for Compose foundation's scroll block (obfuscated name d0.h1_2, AAR-only): what a drag runs with a priority
// in its scroll scope. Plain: nothing scrolls here, so it ends at once.
package d0

import kotlin.coroutines.Continuation

class h1_2(
    @JvmField val priority: e1_2,
    @JvmField val scrollScope: Any?,
    @JvmField val block: Any?,
    @JvmField val settings: Any?,
    completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
