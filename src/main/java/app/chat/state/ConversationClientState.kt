/*
 * Holds one immutable snapshot of a conversation screen's client state: the loaded conversation,
 * per-message pending statuses, composer and bottom-sheet states, network and unread counts,
 * upload items and gif results. Updates come from copy() on the data class. partUuids is
 * recomputed from the current conversation each time it is read.
 */
package app.chat.state

import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.OpenMessengerResponse
import helpcenter.ArticleMetadata
import result.Result

data class ConversationClientState(
    val pendingMessages: Map<String, Status>,
    val conversation: Conversation?,
    val conversationId: String?,
    val currentlyTypingState: CurrentlyTypingState,
    val composerState: ComposerState2,
    val bottomSheetState: BottomSheetState,
    val launchMode: LaunchMode,
    val lastNetworkCall: Result<Conversation>?,
    val articleMetadata: ArticleMetadata?,
    val networkState: ConnectionState2,
    val failedAttributeIdentifiers: List<AttributeIdentifier>,
    val loadingAttributeIdentifiers: List<AttributeIdentifier>,
    val finStreamingData: FinStreamingData,
    val openMessengerResponse: OpenMessengerResponse?,
    val unreadConversationsCount: Int,
    val unreadTicketsCount: Int,
    val floatingIndicatorState: FloatingIndicatorState,
    val newMessageId: String?,
    val isConversationScrolled: Boolean,
    val dismissedPrivacyNotice: Boolean,
    val pushNotificationsBannerState: PushNotificationsBannerState?,
    val voiceTranscriptionState: ContentState,
    val mediaUploadItems: List<AttachmentUiModel>,
    val headerAction: convui.HeaderAction? = null,
    /** The gifs the last gif search found. */
    val gifResults: GifResults = GifResults(emptyList()),
    /** The first part from others that arrived while the new-messages indicator showed; null when none. */
    val unreadPartId: String? = null,
) {
    /**
     * Collects part uuids and skips null, empty or whitespace-only values; duplicates collapse
     * into the set, and a null conversation gives an empty set. Example: uuids "a", " ", null and
     * "a" give {"a"}.
     */
    val partUuids: Set<String>
        get() =
            conversation
                ?.parts()
                ?.mapNotNull { part -> part.uuid?.takeUnless { uuid -> uuid.isBlank() } }
                ?.toSet()
                .orEmpty()
}
