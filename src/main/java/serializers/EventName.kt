package serializers

/** The name an event is reported under. */
class EventName(@JvmField val value: String) {
    override fun toString() = value
}
