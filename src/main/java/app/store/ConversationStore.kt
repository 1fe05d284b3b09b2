package app.store

import app.chat.state.ConversationClientState
import app.messaging3.AppServices
import app.notifications.InAppNotification
import kotlinx.coroutines.flow.MutableStateFlow

/** Reports the conversation screen's failures. */
object ConversationStore {
    /**
     * An error notice goes to the crash reporter as a handled error; a notice without an error has
     * nothing to report. The state is passed for the screen the notice belongs to and is left as is.
     */
    @JvmStatic
    fun reportError(notification: InAppNotification, state: MutableStateFlow<ConversationClientState>) {
        val error = notification.error ?: return
        AppServices.get().crashReporter().reportHandledException(error)
    }
}
