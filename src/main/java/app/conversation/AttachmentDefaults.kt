package app.conversation

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object AttachmentDefaults {
    // The radius of corners that face a neighbouring attachment.
    val innerCornerRadius: Dp = 4.dp
}
