// Stand-in for Compose material's press-interaction node under the name app.material.PressNode (AAR-only): the scope
// its tasks run in and the last press offset.
package app.material

import kotlinx.coroutines.CoroutineScope

class PressNode(private val scope: CoroutineScope) {
    @JvmField
    var lastPress: Long? = null

    fun coroutineScope(): CoroutineScope = scope
}
