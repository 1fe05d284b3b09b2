// Stand-ins for the telemetry SDK's event writer (AAR-only): the batch write context, the writer, and the writer
// that drops everything (no storage configured).
package persistence

class WriteContext

interface EventWriter {
    fun write(context: WriteContext, data: Any?, eventType: Any?): Boolean
}

class NoOpWriter : EventWriter {
    override fun write(context: WriteContext, data: Any?, eventType: Any?): Boolean = false
}
