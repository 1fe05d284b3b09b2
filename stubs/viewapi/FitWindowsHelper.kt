// Stand-in for AndroidX AppCompat's ViewUtils API 29 helper (AAR-only): computeSystemWindowInsets asks the view
// which of the insets in inoutInsets it fits to (outLocalInsets gets them); plain here, it fits none.
package viewapi

import android.graphics.Rect
import android.view.View

object FitWindowsHelper {
    @JvmStatic
    fun computeSystemWindowInsets(view: View, inoutInsets: Rect, outLocalInsets: Rect) {
        outLocalInsets.setEmpty()
    }
}
