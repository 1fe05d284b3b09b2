package app.coroutine2

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.conversation2.ConversationViewModel
import kotlinx.coroutines.launch

/**
 * What an item of the conversation's media sheet reports (kind 1): a block (a gif) is sent as a reply; anything else
 * is handed to the view model's one-shot effects with the brand colour (ARGB) the picker it opens is drawn in.
 */
class r1_2(
    @JvmField val viewModel: ConversationViewModel,
    @JvmField val brandColor: Int,
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        viewModel.viewModelScope.launch {
            // A block (the gif picked) is sent as a reply of its own.
            if (item is io.intercom.android.sdk.blocks.lib.models.Block) {
                viewModel.messageSender.sendComment(viewModel.uiState, listOf(item), java.util.UUID.randomUUID().toString())
            } else {
                viewModel.pendingEvents.emit(Pair(item, brandColor))
            }
        }
    }
}
