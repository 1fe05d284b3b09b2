// Stand-in for a bundled SDK's batching writer (AAR-only): queued items, all handed on when flushed.
package results

class Synchronizer(@JvmField val sink: (List<Any?>) -> Unit) {
    private val queue = ArrayList<Any?>()

    fun add(item: Any?) {
        synchronized(queue) { queue.add(item) }
    }

    companion object {
        @JvmStatic
        fun flush(synchronizer: Synchronizer) {
            val items = synchronized(synchronizer.queue) { ArrayList(synchronizer.queue).also { synchronizer.queue.clear() } }
            if (items.isNotEmpty()) synchronizer.sink(items)
        }
    }
}
