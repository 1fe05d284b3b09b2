package app.chat.state

import attachments.AttachmentContent
import io.intercom.android.sdk.blocks.lib.models.Block

/**
 * A media item picked in the composer and held there until the reply is sent; id names its upload job. It carries
 * what was picked (content, as the upload job reads it), then the block its upload gave, or failed.
 */
data class AttachmentUiModel(
    val id: String,
    val content: AttachmentContent,
    val block: Block? = null,
    val failed: Boolean = false,
)
