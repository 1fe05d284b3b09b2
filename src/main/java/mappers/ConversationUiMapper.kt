package mappers

import app.chat.state.ConversationClientState
import app.config2.ColorSettings
import app.conversation2.MessengerFlowCollector
import app.messaging3.AppServices
import convstate.ConversationStateReducer
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the conversation's client state to what its screen shows, through the conversation
 * reducer (MessengerFlowCollector kind 0) with the app's current colour settings.
 */
class ConversationUiMapper {
    private val reducer = ConversationStateReducer({ null }) { AppServices.get().colorSettings.get() as ColorSettings }

    suspend fun map(state: ConversationClientState): Any? {
        var mapped: Any? = null
        MessengerFlowCollector(0, FlowCollector<Any?> { mapped = it }, reducer).emit(state)
        return mapped
    }
}
