package app.chat.state

import io.intercom.android.sdk.models.Part

/**
 * A message sent from this device that the server has not returned yet, keyed by its client uuid
 * in the conversation state: the part shown meanwhile and whether sending it failed.
 */
interface Status {
    val part: Part
    val failed: Boolean

    /** How the row shows the send: failed, or still sending. */
    val status: Part.MessageState
        get() = if (failed) Part.MessageState.FAILED else Part.MessageState.SENDING
}
