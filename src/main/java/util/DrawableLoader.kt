package util

import android.content.Context
import android.graphics.drawable.Drawable

/** Loads drawables by resource id. */
object DrawableLoader {
    @JvmStatic
    fun load(context: Context, resourceId: Int): Drawable? = context.getDrawable(resourceId)
}
