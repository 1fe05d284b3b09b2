package app.push

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The messenger's push handling: load reads a conversation push (its fields as parsed from the push's data) into a
 * ConversationPushData and merges it into the conversation's notification (ConversationNotificationLoader) on the
 * channel given. One push is merged at a time (lock), so two pushes of one conversation don't lose each other.
 */
object PushRepository {
    private val lock = Mutex()

    // The message data's reader: fields the payload doesn't know are skipped.
    private val json = Json { ignoreUnknownKeys = true }

    @JvmStatic
    suspend fun load(context: Context, push: SimplePushData, channel: PushChannel) {
        @Suppress("UNCHECKED_CAST")
        val payload = json.decodeFromString(PushPayload.Companion.serializer() as KSerializer<PushPayload>, push.messageData)
        val data = ConversationPushData(push.authorName, push.imageUrl, push.conversationId, payload, push.conversationPartType == "new_conversation")
        lock.withLock {
            ConversationNotificationLoader(System.currentTimeMillis(), context, data, channel).invoke()
        }
    }
}
