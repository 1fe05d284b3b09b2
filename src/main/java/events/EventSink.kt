package events

/**
 * Where realtime listeners hand their events (a flow's producer). send is emit under the name the
 * nexus listener calls; close ends the events (cause null for a normal end), where the sink can end.
 */
fun interface EventSink {
    fun emit(event: Any)

    fun send(event: Any) = emit(event)

    /** success is emit under the name an event channel's sink is called by. */
    fun success(event: Any) = emit(event)

    fun close(cause: Throwable?) {}
}
