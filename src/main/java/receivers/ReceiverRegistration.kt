package receivers

import callbacks.RegistrationCallback

/** How the conversation screen registers for updates: the mode asked for, whether it is on, and who hears of changes. */
class ReceiverRegistration {
    @JvmField
    var mode: Int = 0

    @JvmField
    var enabled: Boolean = false

    @JvmField
    var callback: RegistrationCallback? = null

    /** Whether receiver is registered now; callers lock the registration while they change that. */
    @JvmField
    var registered: Boolean = false

    /** The connectivity receiver: whether the device is connected goes to the callback (or to enabled when none). */
    @JvmField
    val receiver = app.network.ConnectivityReceiver { connected -> callback?.onChanged(connected) ?: run { enabled = connected } }
}
