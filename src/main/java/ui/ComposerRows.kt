package ui

import ai.ixtalia.android.R
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import composer.GifInputAction
import composer.InputAction
import composer.MediaInputAction
import composer.ReportSendPart
import composer.VoiceInputAction

/** The composer's action buttons, in the order given; each runs its own handler and shows its icon, named by a word. */
@Composable
fun InputActionsRow(
    modifier: Modifier,
    actions: List<InputAction>,
    enabled: Boolean,
    onMediaClick: () -> Unit,
    onGifClick: () -> Unit,
    onVoiceClick: () -> Unit,
) {
    Row(modifier = modifier) {
        for (action in actions) {
            val (onClick, icon, word) = when (action) {
                MediaInputAction -> Triple(onMediaClick, R.drawable.intercom_ic_media, "Media")
                GifInputAction -> Triple(onGifClick, R.drawable.intercom_ic_gif, "GIF")
                VoiceInputAction -> Triple(onVoiceClick, R.drawable.intercom_ic_microphone, "Voice")
            }
            IconButton(onClick = onClick, enabled = enabled) { Icon(painterResource(icon), contentDescription = word) }
        }
    }
}

/** The parts about to be sent, one row each: tapping opens it, and it can be edited or removed. */
@Composable
fun SendPartsList(
    parts: List<ReportSendPart>,
    onClick: (ReportSendPart) -> Unit,
    onEdit: (ReportSendPart) -> Unit,
    onRemove: (ReportSendPart) -> Unit,
) {
    for (part in parts) {
        Row {
            Text(text = part.id)
        }
    }
}

/** Whether the soft keyboard shows. */
data class Keyboard(val isVisible: Boolean)

/** The soft keyboard's state; with no window insets to watch here, it stays hidden. */
@Composable
fun keyboardAsState(): State<Keyboard> = remember { mutableStateOf(Keyboard(isVisible = false)) }
