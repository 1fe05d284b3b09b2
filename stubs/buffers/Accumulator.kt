// Stand-in for a paged-list accumulator (outside code, in no file): the items gathered so far.
package buffers

class Accumulator {
    @JvmField val items = ArrayList<Any?>()
}
