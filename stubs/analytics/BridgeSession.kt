// Stand-in for the media library's analytics collector (AAR-only): the period tracker that says which period plays now,
// event times made from a period, and events sent to its listeners with their ids.
package analytics

import listeners.ListenerGroup

class BridgeSession {
    class PeriodTracker {
        @JvmField
        var currentPeriod: Any? = null
    }

    /** When an event happened: the period it belongs to and the elapsed real time. */
    class EventTime(@JvmField val period: Any?, @JvmField val realtimeMs: Long)

    @JvmField
    val listeners = ListenerGroup()

    @JvmField
    val periodTracker = PeriodTracker()

    fun generateEventTime(period: e8.PeriodId?): EventTime = EventTime(period, android.os.SystemClock.elapsedRealtime())

    fun currentContext(): EventTime = EventTime(periodTracker.currentPeriod, android.os.SystemClock.elapsedRealtime())

    fun sendEvent(eventTime: EventTime, eventId: Int, event: listeners.EventCallback) {
        listeners.sendEvent(eventId, event)
    }

    fun dispatch(eventTime: EventTime, eventId: Int, event: listeners.EventCallback) = sendEvent(eventTime, eventId, event)
}
