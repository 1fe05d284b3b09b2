package callbacks

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.conversation2.ConversationViewModel
import io.intercom.android.sdk.blocks.lib.models.Block
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * A screen callback that needs its context, by kind. Kind 18 is the conversation's bottom bar input: the text typed
 * (first) goes out as a new comment of the view model (target), with the blocks given beside it (second, if any).
 */
class ContextCallback(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val context: Context) :
    (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        val viewModel = target as ConversationViewModel
        val text = Block.Builder().withType("paragraph").withText(first.toString()).build()
        val blocks = listOf(text) + (second as? List<*> ?: emptyList<Any?>()).filterIsInstance<Block>()
        viewModel.viewModelScope.launch {
            viewModel.messageSender.sendComment(viewModel.uiState, blocks, UUID.randomUUID().toString())
        }
    }
}
