// Stand-in for Coil's ImageRequest.Builder as the attachment code calls it (AAR-only): what to load and how, kept as
// given; build() gives the request.
package imagerequest

import android.content.Context

class ImageLoaderBuilder(val context: Context) {
    var memoryCacheKey: Any? = null
    var diskCacheKey: String? = null
    var data: Any? = null
    var width = 0
    var height = 0
    var crossfade = false
    var placeholder = 0

    fun size(width: Int, height: Int): ImageLoaderBuilder = apply {
        this.width = width
        this.height = height
    }

    fun crossfade(): ImageLoaderBuilder = apply { crossfade = true }

    /** The settings a request gets when the caller sets none of its own: none here beyond the defaults above. */
    fun applyDefaults(): ImageLoaderBuilder = this

    fun placeholder(drawableResId: Int): ImageLoaderBuilder = apply { placeholder = drawableResId }

    fun build(): Request = Request(data, memoryCacheKey, diskCacheKey, width, height, crossfade, placeholder)

    data class Request(
        val data: Any?,
        val memoryCacheKey: Any?,
        val diskCacheKey: String?,
        val width: Int,
        val height: Int,
        val crossfade: Boolean,
        val placeholder: Int,
    )
}
