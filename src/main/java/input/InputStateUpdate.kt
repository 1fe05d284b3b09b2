package input

/** What the composer reports of itself: whether it is active, holds text or attachments, and how many attachments. */
data class InputStateUpdate(
    @JvmField val active: Boolean,
    @JvmField val hasInput: Boolean,
    @JvmField val hasAttachments: Boolean,
    @JvmField val attachmentCount: Int,
)
