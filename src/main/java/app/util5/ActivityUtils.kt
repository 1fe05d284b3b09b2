package app.util5

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewParent

object ActivityUtils {
    /** The view's parent in the view tree; null for a root. */
    @JvmStatic
    fun parentOf(view: View): ViewParent? = view.parent

    /** The activity a context is or wraps; null when there is none. */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
