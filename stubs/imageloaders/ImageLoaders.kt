// Stand-in for Coil's singleton image loader (AAR-only): one loader per application; no image is fetched here.
package imageloaders

import android.content.Context

object ImageLoaders {
    class Loader(val context: Context)

    private var loader: Loader? = null

    @JvmStatic
    @Synchronized
    fun get(context: Context): Loader = loader ?: Loader(context.applicationContext ?: context).also { loader = it }
}
