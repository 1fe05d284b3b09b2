// Stand-in for Coil's ImageRequest and its builder (AAR-only): what to load, kept as given.
package coil.request

import android.content.Context

class ImageRequest private constructor(val context: Context, val data: Any?, val crossfade: Boolean, val placeholder: Int) {
    class Builder(private val context: Context) {
        private var data: Any? = null
        private var crossfade = false
        private var placeholder = 0

        fun data(data: Any?): Builder = apply { this.data = data }

        fun crossfade(enable: Boolean): Builder = apply { crossfade = enable }

        fun placeholder(drawableResId: Int): Builder = apply { placeholder = drawableResId }

        fun build(): ImageRequest = ImageRequest(context, data, crossfade, placeholder)
    }
}
