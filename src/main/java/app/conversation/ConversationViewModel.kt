package app.conversation

import androidx.lifecycle.d1_2
import io.intercom.android.sdk.models.Conversation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

/** A conversation screen's view model: the conversation shown and the dispatcher its work runs on. */
class ConversationViewModel(@JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO) : d1_2() {
    @JvmField
    val conversation = MutableStateFlow<Conversation?>(null)
}
