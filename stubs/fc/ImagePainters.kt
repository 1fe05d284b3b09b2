// Stand-in for Coil's Compose painter under the name fc.ImagePainters (AAR-only): rememberPainter gives the painter of a
// request and loader (rememberAsyncImagePainter); nothing is loaded or drawn here.
package fc

import coil.ImageLoader
import coil.compose.AsyncImagePainter

object ImagePainters {
    @JvmStatic
    fun rememberPainter(
        request: Any?,
        imageLoader: ImageLoader,
        transform: Any?,
        onState: Any?,
        contentScale: Any?,
        filterQuality: Any?,
        composer: k1.Composer?,
        changed: Int,
        defaults: Int,
    ): AsyncImagePainter = AsyncImagePainter(request, imageLoader)
}
