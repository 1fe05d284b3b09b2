/*
 * Links to an existing conversation, with a button label resource defaulting to
 * continue-the-conversation.
 */
package helpcenter

import ai.ixtalia.android.R
import androidx.annotation.StringRes

data class ConversationState(
    val conversationId: String,
    @StringRes val messageButtonText: Int = R.string.intercom_continue_the_conversation
)
