package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * Asks the user to allow a permission in the app's settings: an optional title, the message, the
 * button that goes to the settings (onConfirm) and the one that declines (onDismiss, also run when
 * the dialog is dismissed).
 */
@Composable
fun PermissionDialog(
    title: String?,
    message: String,
    confirmLabel: String,
    dismissLabel: String,
    iconRes: Int,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmLabel) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissLabel) } },
        icon = { Icon(painter = painterResource(iconRes), contentDescription = null) },
        title = title?.let { { Text(it) } },
        text = { Text(message) },
    )
}
