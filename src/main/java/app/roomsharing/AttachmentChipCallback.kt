package app.roomsharing

/** Told of changes to attachment chips; syncPendingEvents hands on the ones not yet handed on, oldest first. */
class AttachmentChipCallback(private val sink: (Any?) -> Unit) {
    private val pending = ArrayList<Any?>()

    @Synchronized
    fun post(event: Any?) {
        pending.add(event)
    }

    @Synchronized
    fun syncPendingEvents() {
        for (event in pending) sink(event)
        pending.clear()
    }
}
