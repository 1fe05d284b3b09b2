package colors

import android.graphics.Typeface
import android.widget.TextView

/** Text style of the messenger's block buttons. */
object ViewStyling {
    /** Medium-weight sans-serif. */
    @JvmStatic
    fun applyTextStyle(view: TextView) {
        view.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }
}
