package app.chat.state

import io.intercom.android.sdk.models.Part

/**
 * A message sent from this device that the server has not returned yet: the part shown meanwhile,
 * whether sending it failed, and the attachment that failed to upload, if any.
 */
data class PendingMessage(
    val part: Part,
    val failed: Boolean,
    val failedAttachment: FailedAttachment?,
) {
    /** How the row shows the send: failed, or still sending. */
    val status: Part.MessageState
        get() = if (failed) Part.MessageState.FAILED else Part.MessageState.SENDING
}

/** An attachment whose upload failed, kept with its message's client uuid so it can be sent again. */
data class FailedAttachment(val clientUuid: String, val content: Any)
