package app.attachments

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment

/** A card for a document attachment: its name in color, on one line when compact. */
@Composable
fun AttachmentCard(attachment: BlockAttachment, isCompact: Boolean, color: Color) {
    Text(text = attachment.name, color = color, maxLines = if (isCompact) 1 else 2)
}
