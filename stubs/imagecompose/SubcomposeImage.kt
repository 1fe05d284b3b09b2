// Stand-in for Coil's SubcomposeAsyncImage (AAR-only): no image is fetched here, so the loading content is shown.
package imagecompose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SubcomposeImage(
    model: Any?,
    contentDescription: String?,
    imageLoader: Any?,
    modifier: Modifier,
    loading: @Composable () -> Unit,
    error: @Composable () -> Unit,
    onLoading: Any?,
    onSuccess: Any?,
    onError: Any?,
) {
    loading()
}
