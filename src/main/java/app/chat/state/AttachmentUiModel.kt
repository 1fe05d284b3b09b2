package app.chat.state

/**
 * A media item being uploaded from the composer; id names its upload job.
 */
interface AttachmentUiModel {
    val id: String
}
