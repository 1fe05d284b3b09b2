package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

/** Builds the views the composables host. */
object ViewFactory {
    /** An image view showing icon (a Drawable, a Bitmap or a drawable id), with id as its view id. */
    @JvmStatic
    fun createIconView(context: Context, icon: Any?, id: Int): View {
        val view = ImageView(context)
        view.id = id
        when (icon) {
            is Drawable -> view.setImageDrawable(icon)
            is Bitmap -> view.setImageBitmap(icon)
            is Int -> view.setImageResource(icon)
        }
        return view
    }
}
