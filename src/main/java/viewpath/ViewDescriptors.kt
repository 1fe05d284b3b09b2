package viewpath

import android.view.View
import android.widget.TextView

/** The text a view shows and its hint, "" for views without them. */
object ViewDescriptors {
    @JvmStatic
    fun textOf(view: View): String = (view as? TextView)?.text?.toString() ?: ""

    @JvmStatic
    fun hintOf(view: View): String = (view as? TextView)?.hint?.toString() ?: ""
}
