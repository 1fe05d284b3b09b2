// Stand-in for Compose UI's layout node (AAR-only) under the name app.nodes.UiLayoutNode: its semantics id, parent,
// children, collapsed semantics and outer coordinator.
package app.nodes

import app.vectors.VectorListView
import collection.NodeVector

class UiLayoutNode(@JvmField val semanticsId: Int) {
    private var parent: UiLayoutNode? = null
    private val children = NodeVector(arrayOfNulls<UiLayoutNode>(4))
    @JvmField var config: NodeConfig? = null
    @JvmField val nodeChain = NodeChain(Coordinator())

    fun parentNode(): UiLayoutNode? = parent

    fun childList(): VectorListView = VectorListView(children)

    fun collapsedConfig(): NodeConfig? = config

    fun addChild(child: UiLayoutNode) {
        child.parent = this
        children.add(child)
    }
}

class NodeChain(@JvmField val outerCoordinator: Coordinator)

/** The outermost coordinator; transparent when its layer draws nothing. */
class Coordinator {
    @JvmField var alpha: Float = 1.0f

    fun isTransparent(): Boolean = alpha == 0.0f
}

/** A node's semantics: its properties, and whether it merges its subtree or clears it. */
class NodeConfig(@JvmField val props: PropMap = PropMap()) {
    @JvmField var mergesDescendants = false
    @JvmField var clearsSemantics = false

    fun copy(): NodeConfig {
        val copy = NodeConfig(props.copy())
        copy.mergesDescendants = mergesDescendants
        copy.clearsSemantics = clearsSemantics
        return copy
    }

    /** Adds the child's properties this config has not got yet. */
    fun mergeChild(child: NodeConfig) {
        child.props.forEach { key, value -> if (!props.contains(key)) props.put(key, value) }
    }
}

/**
 * Keys and values in slots, with one control byte per slot in metadata (eight a word): below 128 the slot is taken,
 * 0x80 it is empty. Holds 8 * groups - 1 slots; the last word is an end marker.
 */
class PropMap(groups: Int = 1) {
    @JvmField var keys: Array<Any?> = arrayOfNulls(8 * groups)
    @JvmField var values: Array<Any?> = arrayOfNulls(8 * groups)
    @JvmField var metadata: LongArray = LongArray(groups + 1) { EMPTY_WORD }

    private fun capacity() = 8 * (metadata.size - 1) - 1

    private fun taken(index: Int) = ((metadata[index shr 3] ushr ((index and 7) * 8)) and 0xffL) < 128L

    fun contains(key: Any?): Boolean = indexOf(key) >= 0

    private fun indexOf(key: Any?): Int {
        for (i in 0 until capacity()) if (taken(i) && keys[i] == key) return i
        return -1
    }

    fun put(key: Any?, value: Any?) {
        val found = indexOf(key)
        if (found >= 0) {
            values[found] = value
            return
        }
        var free = (0 until capacity()).firstOrNull { !taken(it) }
        if (free == null) {
            val old = this.copyInto(PropMap((metadata.size - 1) * 2))
            keys = old.keys; values = old.values; metadata = old.metadata
            free = (0 until capacity()).first { !taken(it) }
        }
        keys[free] = key
        values[free] = value
        metadata[free shr 3] = metadata[free shr 3] and (0xffL shl ((free and 7) * 8)).inv()
    }

    fun forEach(action: (Any?, Any?) -> Unit) {
        for (i in 0 until capacity()) if (taken(i)) action(keys[i], values[i])
    }

    fun copy(): PropMap = copyInto(PropMap(metadata.size - 1))

    private fun copyInto(target: PropMap): PropMap {
        forEach { k, v -> target.put(k, v) }
        return target
    }

    private companion object {
        const val EMPTY_WORD = -9187201950435737472L // 0x80 in every byte
    }
}
