// Stand-in for AndroidX Core's ViewCompat.onApplyWindowInsets (AAR-only): plain here, the view takes the insets as
// they are and they are handed back.
package insets

import android.view.View

object ViewInsetsHelper {
    @JvmStatic
    fun onApplyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData = insets
}
