// Stand-in for Compose UI's list view over a node vector (AAR-only): a read-only List of the vector's items.
package app.vectors

import collection.NodeVector

class VectorListView(@JvmField val vector: NodeVector) : AbstractList<Any?>() {
    override val size: Int get() = vector.size

    override fun get(index: Int): Any? = vector.items[index]
}
