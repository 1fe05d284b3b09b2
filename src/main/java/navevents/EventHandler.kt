package navevents

/**
 * Handles back-navigation events while enabled. owner is the dispatcher it is registered with
 * (null while it is not registered); a handler belongs to one dispatcher at a time.
 */
open class EventHandler(@JvmField var enabled: Boolean = true) {
    @JvmField
    var owner: Any? = null

    open fun onStarted(event: NavEvent) {}

    open fun onProgressed(event: NavEvent) {}

    open fun onCompleted() {}

    open fun onCancelled() {}
}
