package layouts

import android.view.View
import android.widget.LinearLayout

/** Layout parameters of views stacked in a block's LinearLayout. */
object LayoutTools {
    /** Gives view LinearLayout parameters of width x height (pixels, or -1 match / -2 wrap). */
    @JvmStatic
    fun setSize(view: View, width: Int, height: Int) {
        view.layoutParams = LinearLayout.LayoutParams(width, height)
    }

    /** Sets all four margins to dp density-independent pixels. */
    @JvmStatic
    fun setMargin(view: View, dp: Int) {
        val params = view.layoutParams as LinearLayout.LayoutParams
        val px = (dp * view.resources.displayMetrics.density).toInt()
        params.setMargins(px, px, px, px)
        view.layoutParams = params
    }

    /** Aligns view by gravity; a view that is not the last of its block keeps a bottom gap of 16 dp. */
    @JvmStatic
    fun alignView(view: View, gravity: Int, isLastObject: Boolean) {
        var params = view.layoutParams as? LinearLayout.LayoutParams
        if (params == null) {
            params = LinearLayout.LayoutParams(-2, -2)
        }
        params.gravity = gravity
        if (!isLastObject) {
            params.bottomMargin = (16 * view.resources.displayMetrics.density).toInt()
        }
        view.layoutParams = params
    }
}
