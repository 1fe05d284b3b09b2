package backgrounds

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A filled rectangle with 4 dp rounded corners in the given colour, the background of block buttons. */
class RoundedBackground(context: Context, color: Int) : GradientDrawable() {
    init {
        shape = RECTANGLE
        cornerRadius = 4f * context.resources.displayMetrics.density
        setColor(color)
    }
}
