package app.fallback

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The row of an attachment whose upload failed: its name, tapping it retries. */
object Divider {
    @Composable
    fun Render(fileName: String, onRetry: () -> Unit) {
        Text(text = fileName, modifier = Modifier.clickable(onClick = onRetry))
    }
}
