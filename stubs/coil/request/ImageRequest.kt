// Stand-in for Coil's ImageRequest and its builder (AAR-only): what to load, kept as given; the builder also keeps
// placeholder and error drawables, transformations and an image view to load into (prepareForLoad marks the request
// as set up for a view).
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

        var placeholderDrawable: android.graphics.drawable.Drawable? = null
        var errorDrawable: android.graphics.drawable.Drawable? = null
        var transformations: List<Any> = emptyList()
        var target: android.widget.ImageView? = null
        var preparedForLoad = false

        fun placeholder(drawable: android.graphics.drawable.Drawable?): Builder = apply { placeholderDrawable = drawable }

        fun error(drawable: android.graphics.drawable.Drawable?): Builder = apply { errorDrawable = drawable }

        fun prepareForLoad(): Builder = apply { preparedForLoad = true }

        fun transformations(vararg transformations: Any): Builder = apply { this.transformations = transformations.toList() }

        fun into(view: android.widget.ImageView): Builder = apply { target = view }

        fun build(): ImageRequest = ImageRequest(context, data, crossfade, placeholder)
    }
}
