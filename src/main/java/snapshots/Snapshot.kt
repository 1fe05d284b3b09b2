package snapshots

/**
 * A scope in which reads of observed state are reported: each read goes to this snapshot's observer and then to its
 * parent's. makeCurrent makes it the thread's current snapshot (giving back the previous one), restoreCurrent puts a
 * previous one back; a disposed snapshot reports nothing.
 */
open class Snapshot(private val parent: Snapshot?, private val readObserver: ((Any) -> Unit)?) {
    @Volatile
    @JvmField
    var disposed = false

    fun takeNestedSnapshot(observer: ((Any) -> Unit)?): Snapshot = Snapshot(this, observer)

    fun makeCurrent(): Snapshot? {
        val previous = Snapshots.threadSnapshot.get()
        Snapshots.threadSnapshot.set(this)
        return previous
    }

    fun recordRead(value: Any) {
        if (disposed) return
        readObserver?.invoke(value)
        parent?.recordRead(value)
    }

    fun dispose() {
        disposed = true
    }

    companion object {
        @JvmStatic
        fun restoreCurrent(previous: Snapshot?) {
            Snapshots.threadSnapshot.set(previous)
        }
    }
}
