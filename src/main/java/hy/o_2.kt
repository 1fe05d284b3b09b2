package hy

import helpcenter.ReactionState
import helpcenter.ReactionType2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The help article screen's model: n the state shown. The article (a, its address) shows at once; the reactions row
// only when reactions are not hidden, and the related items only once a reaction was picked. articleId names the article
// a reaction is sent for.
class o_2(@JvmField val a: String, private val hideReactions: Boolean, private val articleId: String) {
    private val state = MutableStateFlow<x_2>(article(ReactionType2.None))

    @JvmField
    val n: StateFlow<x_2> = state

    // i.r: the screen's one-off events, which DispatchingSuspendLambda kind 17 collects; none are sent here.
    @JvmField
    val i = Events()

    class Events {
        @JvmField
        val r: kotlinx.coroutines.flow.SharedFlow<Any?> = kotlinx.coroutines.flow.MutableSharedFlow()
    }

    private fun article(reaction: ReactionType2): x_2 = p_2(a, ReactionState(if (hideReactions) 8 else 0, reaction,
        if (reaction == ReactionType2.None) 8 else 0, false), emptyList())

    // A reaction was picked: shown at once, and sent for the article with who the user is and the common parameters, as
    // the conversation reactions are (its index: happy 0, neutral 1, sad 2, as the
    // helpcenter.ArticleActivityAction submits them). Its answer, or a failed send, leaves the screen as it is.
    fun c(reaction: ReactionType2) {
        state.value = article(reaction)
        val client = conversations.ConversationActions.ApiClient(app.messaging3.AppServices.get().dependencies.sessionApi.value,
            injection.Injector.get().userIdentityProvider.get())
        val index = when (reaction) {
            ReactionType2.Happy -> 0
            ReactionType2.Neutral -> 1
            else -> 2
        }
        client.service.reactToArticle(articleId, client.reactionBody(index))
            .enqueue(client.emptyCallback)
    }

    // The article failed to load: an error that can be retried.
    fun e(messageId: Int) {
        state.value = r_2(messageId, 0)
    }

    // Retry after an error: loading, then the article again.
    fun d() {
        state.value = s_2
        state.value = article(ReactionType2.None)
    }
}
