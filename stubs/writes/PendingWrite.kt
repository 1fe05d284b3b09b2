// Stand-ins for the telemetry SDK's pending write and its messages (AAR-only): the core (for its logger), the writer,
// the event with its data provider and type, and the callbacks for written, skipped and failed.
package writes

class WriteCore(private val logger: ee.c_2) {
    fun logger(): ee.c_2 = logger
}

class PendingWrite(
    @JvmField val core: WriteCore,
    @JvmField val writer: persistence.EventWriter,
    @JvmField val event: Any?,
    @JvmField val eventType: Any?,
    @JvmField val dataProvider: Any?,
    @JvmField val onWritten: Any?,
    @JvmField val onSkipped: Any?,
    private val failure: (Throwable?) -> Unit
) {
    fun onFailure(error: Throwable?) = failure(error)
}

object WriteMessages {
    @JvmField
    val writerMissing: () -> String = { "No event writer is available: the event is dropped" }
}
