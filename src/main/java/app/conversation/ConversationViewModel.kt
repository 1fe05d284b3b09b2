package app.conversation

import androidx.lifecycle.d1_2
import androidx.lifecycle.w0_2
import app.survey2.SurveyInput
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.ConversationsResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The messages screen's view model: the user's conversations as the screen shows them (state: loading, their rows,
 * the message that there are none, or the error), loaded from the messenger's inbox, and the conversation the user
 * opened (conversation, until the screen opens it). Its work runs on dispatcher.
 */
class ConversationViewModel(
    private val api: app.intercom.MessengerApi,
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : d1_2() {
    @JvmField
    val conversation = MutableStateFlow<Conversation?>(null)

    @JvmField
    val state = MutableStateFlow<SurveyInput>(states.LoadingState())

    /** Loads the inbox (the request's parameters its body) into state. */
    fun load() {
        state.value = states.LoadingState()
        w0_2.h(this).launch(dispatcher) {
            val params = app.messaging3.AppServices.get().requestParams.toMap()
            val body = app.messaging3.ServiceComponents.gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())
            val answer = api.fetchInbox(body)
            state.value = if (answer is result.Success) {
                val conversations = (answer.body as ConversationsResponse.Builder).build().conversations
                if (conversations.isEmpty()) {
                    f00.f_2(az.p_2(app.messaging3.AppServices.get().application.getString(ai.ixtalia.android.R.string.intercom_no_conversations), null))
                } else {
                    states.ContentState(Rows(conversations), emptyMap<Any?, Any?>(), null, false)
                }
            } else {
                states.ErrorState(app.messaging3.AppServices.get().application.getString(ai.ixtalia.android.R.string.intercom_inbox_error_state_title), true)
            }
        }
    }

    /** The conversations as the list's rows: one column of them. */
    private class Rows(private val conversations: List<Conversation>) : states.ListSource {
        override val layout: androidx.compose.runtime.State<Any?> = androidx.compose.runtime.mutableStateOf<Any?>(layouts.LayoutInfo(conversations.size))

        override fun get(index: Int): Any? = conversations[index]
    }
}
