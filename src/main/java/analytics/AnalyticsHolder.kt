package analytics

import app.chat.state.ConversationClientState
import app.messaging3.AppServices
import kotlinx.coroutines.flow.StateFlow
import model.ConversationEventType

/**
 * The conversation screen's event tracker: each tracked event becomes a usage metric named after
 * the event, with whether the conversation was new or existing when it happened.
 */
class AnalyticsHolder(@JvmField val kind: Int) {
    fun track(state: StateFlow<ConversationClientState>, type: ConversationEventType) {
        val place = if (state.value.conversationId == null) "new_conversation" else "existing_conversation"
        AppServices.get().metricTracker().trackEvent(type.name.lowercase(), place)
    }

    /** A setting turned on or off from the conversation screen, tracked as setting_enabled or setting_disabled. */
    fun onSettingChanged(state: StateFlow<ConversationClientState>, enabled: Boolean) {
        val place = if (state.value.conversationId == null) "new_conversation" else "existing_conversation"
        AppServices.get().metricTracker().trackEvent(if (enabled) "setting_enabled" else "setting_disabled", place)
    }
}
