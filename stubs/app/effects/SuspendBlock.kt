// Stand-in for Compose foundation's focus coroutine blocks by kind (AAR-only) under the name app.effects.SuspendBlock:
// kind 6 brings the newly focused node into view. Plain: there is no layout to scroll, so it ends at once.
package app.effects

import kotlinx.coroutines.CoroutineScope

class SuspendBlock(private val kind: Int, private val node: Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 6) { "Unknown block kind $kind" }
    }
}
