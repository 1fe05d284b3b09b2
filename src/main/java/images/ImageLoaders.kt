package images

import android.content.Context
import coil.ImageLoader

/** The one image loader of the app, made on first use. */
object ImageLoaders {
    @Volatile
    private var loader: ImageLoader? = null

    @JvmStatic
    fun get(context: Context): ImageLoader = loader ?: synchronized(this) {
        loader ?: ImageLoader(context.applicationContext).also { loader = it }
    }
}
