/*
 * Turns each incoming realtime message into exactly one sealed marker and emits it. Only messages
 * named NewComment are parsed from JSON; any other message is emitted as StateKind.Fourth.
 */
package app.messaging3

import app.messaging.NewComment
import app.messaging.SealedMarker
import app.messaging.StateKind
import com.google.gson.Gson
import errors.ErrorFormatter
import events.EventSink
import io.prilazo.lib.realtime.Channel
import io.prilazo.lib.types.Message
import io.intercom.android.sdk.m5.conversation.data.AblyMessage
import logging.LogConfig

class AblyMessageListener(private val manager: AblyManager, private val output: EventSink) :
    Channel.MessageListener {
    override fun onMessage(message: Message) {
        val logger = LogConfig.ablyLogger
        logger.logFormatted("AblyManager: Received message: ${message.name}")
        // This fallback marker is kept when the name differs or parsing throws, so every message
        // still emits one event.
        var sealedMarker: SealedMarker = StateKind.Fourth
        if (message.name == "NewComment") {
            try {
                val response = Gson().fromJson(message.data.toString(), AblyMessage::class.java)
                val conversationPart = response.eventData.conversationPart.build()
                // The second argument is "true" when the built conversation part is from the user,
                // otherwise an empty string.
                sealedMarker = NewComment(
                    response.eventData.conversationId.toString(),
                    if (conversationPart.isUser()) conversationPart.isUser().toString() else "",
                    partBuilder = response.eventData.conversationPart
                )
            } catch (e: Exception) {
                // Errors are printed and swallowed, so the fallback marker is emitted below
                // instead.
                println(ErrorFormatter.format(e, StringBuilder("AblyManager: JSON parsing error: ")))
                e.printStackTrace()
            }
        }
        logger.logFormatted("AblyManager: Parsed event: $sealedMarker")
        output.emit(sealedMarker)
    }
}
