package registration

import kotlinx.coroutines.flow.MutableStateFlow
import receivers.ReceiverRegistration

/**
 * Switches a [ReceiverRegistration] on or off: the registration's callback hears each change and
 * [enabled] holds the current value, starting from the registration's own.
 */
class RegistrationHandler(@JvmField val config: ReceiverRegistration) {
    @JvmField
    val enabled: MutableStateFlow<Boolean> = MutableStateFlow(config.enabled)

    fun set(on: Boolean) {
        val callback = config.callback
        if (callback != null) callback.onChanged(on) else config.enabled = on
        enabled.value = on
    }
}
