// Stand-in for Compose UI's text input service pieces under the names textinput.* (AAR-only): the value and options an
// input starts with, and the owner (service its platform service, currentSession the session running); the session is InputSession.
// Plain: no keyboard is shown, the service keeps what it was started with.
package textinput

import java.util.concurrent.atomic.AtomicReference

class InputValue(@JvmField val text: String, @JvmField val selection: Long)

class InputOptions

open class InputService {
    @JvmField
    var started: Array<Any?>? = null

    open fun startInput(value: InputValue?, options: InputOptions?, onEditCommand: Any?, onImeAction: Any?) {
        started = arrayOf(value, options, onEditCommand, onImeAction)
    }
}

class InputSessionOwner(@JvmField val service: InputService) {
    @JvmField
    val currentSession = AtomicReference<InputSession?>()
}
