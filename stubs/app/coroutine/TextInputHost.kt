// Stand-in for Compose UI's legacy text input adapter under the name app.coroutine.TextInputHost (AAR-only): its input
// service (the platform input it starts and stops, and the session running now).
package app.coroutine

import java.util.concurrent.atomic.AtomicReference

class TextInputHost {
    class PlatformInput {
        @JvmField
        var started: Boolean = false

        fun start() {
            started = true
        }

        fun stop() {
            started = false
        }
    }

    class InputService {
        @JvmField
        val platformInput = PlatformInput()

        @JvmField
        val currentSession = AtomicReference<Any?>(null)
    }

    @JvmField
    val inputService = InputService()
}
