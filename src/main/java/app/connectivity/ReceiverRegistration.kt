package app.connectivity

/** A broadcast receiver and whether it is registered now; callers lock it while they change that. */
class ReceiverRegistration(@JvmField val receiver: Any?) {
    @JvmField
    var registered = false
}
