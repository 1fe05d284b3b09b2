// Stand-in for Coil's Compose painter (AAR-only): nothing is loaded; the painter only holds its request.
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.ImageLoader

class AsyncImagePainter(val model: Any?, val imageLoader: ImageLoader) : Painter()

@Composable
fun rememberAsyncImagePainter(model: Any?, imageLoader: ImageLoader): AsyncImagePainter = AsyncImagePainter(model, imageLoader)
