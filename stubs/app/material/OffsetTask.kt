// Stand-in for Compose material's press task under the name app.material.OffsetTask (AAR-only): kind 1 notes the
// press offset on the node.
package app.material

import app.geometry.OffsetValue

class OffsetTask(@JvmField val node: PressNode, @JvmField val offset: OffsetValue, continuation: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        node.lastPress = offset.packed
        return Unit
    }
}
