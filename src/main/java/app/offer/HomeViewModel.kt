package app.offer

import app.config2.ColorSettings
import io.intercom.android.sdk.models.OpenToSpace
import messenger.MessengerRepository
import kotlinx.coroutines.flow.MutableStateFlow

/** What the home state is built with: the messenger's shared state and the app config. */
class HomeStateMapper(
    @JvmField val repository: MessengerRepository,
    @JvmField val configProvider: () -> ColorSettings,
)

/**
 * The messenger home screen's view model. A retry (the error screen's button) asks for the home
 * data again: each request raises reloadRequests, which the loaders follow. openedSpace is the space
 * the messenger was last sent to (null: none yet); started is set once it has opened on a conversation.
 */
class HomeViewModel(@JvmField val stateMapper: HomeStateMapper) : androidx.lifecycle.d1_2() {
    @JvmField
    val reloadRequests = MutableStateFlow(0)

    /** What the home screen shows (xz.s_2): loading until the home data arrives. */
    @JvmField
    val k = MutableStateFlow<xz.s_2>(xz.r_2())

    /** What the home screen asks its host to open (a space, a conversation, a new conversation). */
    @JvmField
    val effects = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    @JvmField
    val openedSpace = MutableStateFlow<OpenToSpace?>(null)

    @JvmField
    var started = false

    fun showHome() {
        openedSpace.value = OpenToSpace.HOME
    }

    fun onRetryClicked() {
        reload()
    }

    fun reload() {
        reloadRequests.value = reloadRequests.value + 1
    }
}
