package app.callbacks

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.chat.state.BottomBarUiState
import app.chat.state.Reactions
import app.reactions.ReactionDetails

/**
 * Makes the view a composable hosts (given the Context); kind 27: the reaction row under a conversation's last
 * part, one entry per reaction of the composer's reaction reply in order, the one already picked selected. The
 * view is tagged with details (where, which part and conversation, which user) for the reaction it sends.
 */
class ReactionsViewFactory(
    private val kind: Int,
    private val state: BottomBarUiState,
    private val details: ReactionDetails,
) : (Context) -> View {
    override fun invoke(context: Context): View {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.tag = details
        val reply = (state.composerState as? Reactions)?.reactionReply
        reply?.reactionSet?.forEachIndexed { index, reaction ->
            val entry = TextView(context)
            entry.text = reaction
            entry.isSelected = reply.reactionIndex == index
            entry.setOnClickListener { if (!entry.isSelected) send(index) }
            row.addView(entry)
        }
        return row
    }

    // A reaction picked: sent for the part with who the user is and the common parameters, as the
    // reaction row (ReactionTouchListener) sends it; nothing waits on its answer.
    private fun send(index: Int) {
        val client = conversations.ConversationActions.ApiClient(app.messaging3.AppServices.get().dependencies.sessionApi.value,
            injection.Injector.get().userIdentityProvider.get())
        client.service.reactToConversation(details.partId.orEmpty(), client.reactionBody(index))
            .enqueue(client.emptyCallback)
    }
}
