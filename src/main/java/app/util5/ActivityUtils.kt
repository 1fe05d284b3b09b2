package app.util5

import android.view.View
import android.view.ViewParent

object ActivityUtils {
    /** The view's parent in the view tree; null for a root. */
    @JvmStatic
    fun parentOf(view: View): ViewParent? = view.parent
}
