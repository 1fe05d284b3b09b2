// Stand-in for Compose UI's text input cancel handlers under the name support.SessionCancelHandler (AAR-only): kind 3
// ends the host's session when its coroutine is cancelled (the platform input stops, no session is current).
package support

import app.coroutine.TextInputHost

class SessionCancelHandler(@JvmField val kind: Int, @JvmField val scope: Any?, @JvmField val target: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val service = (target as TextInputHost).inputService
        service.platformInput.stop()
        service.currentSession.set(null)
    }
}
