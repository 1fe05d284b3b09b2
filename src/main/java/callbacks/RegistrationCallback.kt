package callbacks

import receivers.ReceiverRegistration

/** Hears a registration being switched on or off and keeps the registration's flag equal to it. */
class RegistrationCallback(@JvmField val config: ReceiverRegistration, @JvmField val kind: Int) {
    fun onChanged(enabled: Boolean) {
        config.enabled = enabled
    }
}
