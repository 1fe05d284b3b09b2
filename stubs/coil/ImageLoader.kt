// Stand-in for Coil's ImageLoader and the app's shared loader (AAR-only): no image is fetched. enqueue keeps the
// request (requests); enqueueAwait answers with no image; Context.imageLoader is one loader per application.
package coil

import android.content.Context
import coil.request.ImageRequest

class ImageLoader(val context: Context) {
    val requests = ArrayList<ImageRequest>()

    /** What a finished request gave: image, null when nothing was loaded. */
    class Result(val image: Any?)

    @Synchronized
    fun enqueue(request: ImageRequest) {
        requests.add(request)
    }

    suspend fun enqueueAwait(request: ImageRequest): Result {
        enqueue(request)
        return Result(null)
    }

    companion object {
        internal var shared: ImageLoader? = null
    }
}

val Context.imageLoader: ImageLoader
    get() = synchronized(ImageLoader) {
        ImageLoader.shared ?: ImageLoader(applicationContext ?: this).also { ImageLoader.shared = it }
    }
