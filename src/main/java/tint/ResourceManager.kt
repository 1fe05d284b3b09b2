/*
 * Loads drawables and caches one PorterDuffColorFilter per colour and mode pair, so repeated tints
 * with the same pair share one filter.
 */
package tint

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

/** Loads drawables; colour filters are shared by colour and mode. */
class ResourceManager {
    /**
     * A null drawable from the context throws NullPointerException here.
     */
    fun loadDrawable(context: Context, resId: Int): Drawable = context.getDrawable(resId)!!

    companion object {
        private val filters = HashMap<Pair<Int, PorterDuff.Mode>, PorterDuffColorFilter>()

        @JvmStatic
        fun filterFor(color: Int, mode: PorterDuff.Mode): PorterDuffColorFilter =
            filters.getOrPut(color to mode) { PorterDuffColorFilter(color, mode) }
    }
}
