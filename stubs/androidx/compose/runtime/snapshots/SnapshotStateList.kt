// Stand-in for Compose runtime's SnapshotStateList (AAR-only): a plain mutable list.
package androidx.compose.runtime.snapshots

class SnapshotStateList<T> private constructor(private val items: MutableList<T>) : MutableList<T> by items {
    constructor() : this(ArrayList())

    override fun toString(): String = items.toString()
}
