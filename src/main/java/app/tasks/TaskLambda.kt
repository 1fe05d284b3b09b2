package app.tasks

import app.conversation.ConversationViewModel
import io.intercom.android.sdk.models.Conversation

/** Suspend bodies run for a view model, by kind. Kind 14: the conversation becomes the view model's current one. */
class TaskLambda(
    @JvmField val viewModel: ConversationViewModel,
    @JvmField val value: Any?,
    continuation: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    // Run as a coroutine block (scope, continuation); it ends without suspending.
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.conversation.value = value as Conversation
        return Unit
    }
}
