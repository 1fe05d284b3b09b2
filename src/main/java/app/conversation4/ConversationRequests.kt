package app.conversation4

import app.messaging.ConversationApi
import app.messaging3.AppServices
import app.messaging3.ServiceComponents
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.ConversationResponse
import io.intercom.android.sdk.models.OpenMessengerResponse
import io.intercom.android.sdk.models.Part
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import result.Result

/**
 * A request body: the base parameters, then who the user is, then the request's own fields (absent
 * ones, null, are left out).
 */
private fun ConversationApi.body(vararg fields: Pair<String, Any?>): RequestBody {
    val params = AppServices.instance().requestParams.toMap()
    @Suppress("UNCHECKED_CAST")
    params.putAll(identityParams() as Map<String, Any>)
    for ((key, value) in fields) {
        if (value != null) params[key] = value
    }
    return ServiceComponents.gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())
}

/** Creates a conversation whose first message is blocks, sent under clientUuid; the answer carries the conversation and config. */
suspend fun ConversationApi.startConversation(
    blocks: List<Block>,
    clientUuid: String,
    botIntroId: String?,
    articleId: String?,
    resolutionBotBehaviorVersionId: String?,
    suggestions: List<OpenMessengerResponse.Suggestion>?,
    snapshotId: String?,
    requestId: String?,
): Result<ConversationResponse.Builder> = messengerApi.createConversation(
    body(
        "blocks" to blocks,
        "client_assigned_uuid" to clientUuid,
        "bot_intro_id" to botIntroId,
        "article_id" to articleId,
        "resolution_bot_behavior_version_id" to resolutionBotBehaviorVersionId,
        "composer_suggestions" to suggestions,
        "snapshot_id" to snapshotId,
        "request_id" to requestId,
    )
)

/** Replies to the conversation with blocks, sent under clientUuid, telling which admin part (by its time, s) was the last seen. */
suspend fun ConversationApi.replyToConversation(
    conversationId: String,
    blocks: List<Block>,
    clientUuid: String,
    lastAdminMessageCreatedAt: Long?,
): Result<Part.Builder> = messengerApi.replyToConversation(
    conversationId,
    body(
        "blocks" to blocks,
        "client_assigned_uuid" to clientUuid,
        "last_admin_message_created_at" to lastAdminMessageCreatedAt,
    )
)

/** Starts a conversation from a suggested part: only the part's id and the open request's id are sent. */
suspend fun ConversationApi.createConversationWithPart(partId: String, requestId: String?): Result<Conversation> =
    messengerApi.triggerInboundConversation(body("part_id" to partId, "request_id" to requestId))

/** Answers with a reply option (by its uuid) under clientUuid; quick_reply_part_id names the part that asked, left out when null. */
suspend fun ConversationApi.sendQuickReply(conversationId: String, optionUuid: String, partId: String?, clientUuid: String): Result<Part.Builder> =
    messengerApi.sendQuickReply(
        conversationId,
        body("reply_option_uuid" to optionUuid, "client_assigned_uuid" to clientUuid, "quick_reply_part_id" to partId),
    )
