package app.intercom.ui

import app.coroutine.ChatSession
import app.draft.ChatDraft
import app.runtime.MutableState
import convui.ConversationContentState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Work an attribute or composer action launches, by kind. Kind 0 keeps the typed text as the
 * conversation's draft (first the session, then the state showing it). Kind 23 hands the content's
 * pending scroll request, if any, to the callback once the content is there.
 */
class LaunchedAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val session = first as ChatSession
                val draft = (third as ChatDraft).copy(text = second as String)
                session.saveDraft(draft)
                (fourth as MutableState<ChatDraft>).value = draft
            }
            else -> {
                val request = (first as ConversationContentState).scrollRequest
                if (request != null) {
                    (fourth as (String) -> Unit).invoke(request)
                }
            }
        }
    }
}
