// Stand-in for the messenger's themed loading indicator composable under its Kotlin name (Compose, AAR-only): the
// plain stand-in draws nothing.
package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
}
