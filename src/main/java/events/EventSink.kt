package events

/**
 * Where realtime listeners hand their events (a flow's producer).
 */
fun interface EventSink {
    fun emit(event: Any)
}
