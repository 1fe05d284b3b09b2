package app.offer

import app.config2.ColorSettings
import app.conversation2.MessengerFlowCollector
import app.intercom.MessengerApi
import homestate.HomeInputs
import homestate.HomeLoadingState
import homestate.HomeState
import io.intercom.android.sdk.models.OpenToSpace
import messenger.MessengerRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import result.ClientFailure
import result.FetchOutcome
import result.NetworkFailure
import result.RetryableFailure
import result.Success
import result.UploadCancelled
import result.UploadFailure
import result.UploadTimeout

/** What the home state is built with: the messenger's shared state and the app config. */
class HomeStateMapper(
    @JvmField val repository: MessengerRepository,
    @JvmField val configProvider: () -> ColorSettings,
)

/**
 * The messenger home screen's view model. It loads the messenger (open) and home data from api and
 * builds what the screen shows from them (MessengerFlowCollector kind 19); a retry (the error
 * screen's button) asks for the home data again: each request raises reloadRequests, which the
 * loader follows. openedSpace is the space the messenger was last sent to (null: none yet); started
 * is set once it has opened on a conversation.
 */
class HomeViewModel(@JvmField val stateMapper: HomeStateMapper, private val api: MessengerApi) : androidx.lifecycle.d1_2() {
    @JvmField
    val reloadRequests = MutableStateFlow(0)

    /** What the home screen shows: loading until the messenger and home data arrive. */
    @JvmField
    val k = MutableStateFlow<HomeState>(HomeLoadingState())

    /** What the home screen asks its host to open (a space, a conversation, a new conversation). */
    @JvmField
    val effects = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    @JvmField
    val openedSpace = MutableStateFlow<OpenToSpace?>(null)

    @JvmField
    var started = false

    init {
        val states = MessengerFlowCollector(19, FlowCollector<Any?> { k.value = it as HomeState }, this)
        androidx.lifecycle.w0_2.h(this).launch {
            reloadRequests.collectLatest {
                val isDarkMode = (android.content.res.Resources.getSystem().configuration.uiMode and
                    android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES
                states.emit(HomeInputs(null, null, isDarkMode))
                val messengerResult = outcomeOf(api.openMessenger(requestBody()))
                val homeResult = outcomeOf(api.fetchHome(requestBody()))
                states.emit(HomeInputs(messengerResult, homeResult, isDarkMode))
            }
        }
    }

    fun showHome() {
        openedSpace.value = OpenToSpace.HOME
    }

    fun onRetryClicked() {
        reload()
    }

    fun reload() {
        reloadRequests.value = reloadRequests.value + 1
    }

    // The request's parameters as the messenger's requests send them.
    private fun requestBody() = app.messaging3.ServiceComponents.gson().toJson(app.messaging3.AppServices.get().requestParams.toMap())
        .toRequestBody("application/json; charset=utf-8".toMediaType())

    // A request's result as the home state sorts it: a refusal (4xx) is the client's, another status worth a retry,
    // and a request that could not be made or read the network's.
    private fun outcomeOf(result: result.Result<*>): FetchOutcome = when (result) {
        is Success -> result
        is UploadFailure -> if (result.code in 400..499) ClientFailure(result.code) else RetryableFailure(result.code)
        is UploadTimeout -> NetworkFailure(result.exception)
        is UploadCancelled -> NetworkFailure(result.throwable)
        else -> NetworkFailure(null)
    }
}
