package app.conversation2

/**
 * Combines the latest values of two flows; kind 3 (a realtime event with the screen's filter)
 * pairs them, first the event.
 */
internal class EventStateCombiner(
    private val kind: Int,
    private val captured: Any?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = first to second
}
