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
}
