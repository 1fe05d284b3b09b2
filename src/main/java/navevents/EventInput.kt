package navevents

/** A source of back-navigation events (a gesture, a key) registered with a dispatcher. */
open class EventInput {
    /** The dispatcher it sends to, once registered. */
    @JvmField
    var dispatcher: Any? = null
}
